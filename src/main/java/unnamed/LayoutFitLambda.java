/*
 * Sizes and pads a row of count items with a 4:7 width-to-height ratio inside a packed pixel size,
 * then passes the resulting FitResult to the wrapped content lambda. Layout direction and density
 * come from composition locals; the fit is recomputed only when the size, count, padding or
 * maxSize changes, and otherwise the remembered FitResult is reused. Padding is in dp, the free
 * area in px, and every conversion goes through the Density.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LayoutFitLambda implements androidx.compose.runtime.internal.ComposableLambda {
    /**
     * Number of items in one row; values of 1 or less never use the spread row layout.
     */
    public final int count;
    /**
     * Minimum padding; its start and end sides are resolved for the current layout direction.
     */
    public final ComposeContentFactory bounds;
    /**
     * Upper bound on item width in dp; the height shrinks with it.
     */
    public final float maxSize;
    public final ComposableLambda content;

    public LayoutFitLambda(int count, ComposeContentFactory bounds, float maxSize, ComposableLambda content) {
        this.count = count;
        this.bounds = bounds;
        this.maxSize = maxSize;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PackedSize packedSize = (PackedSize) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        long packedValue = packedSize.packedValue;
        // When the caller gave no change bits for packedSize (bits 2 and 4 both clear), 4 marks it
        // changed and 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(packedSize) ? 4 : 2;
        }
        // 0x13 masks bit 1, bit 16 and the size bits; execution is skipped only when they read 18,
        // meaning bit 16 and the unchanged bit 2 are set and bit 1 is clear.
        boolean dirty = (changed & 0x13) != 18;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, force)) {
            LayoutDirection localLayoutDirection = (LayoutDirection) composerImpl.consume(ImeConstants.LocalLayoutDirection);
            Density localDensity = (Density) composerImpl.consume(ImeConstants.LocalDensity);
            boolean sizeChanged = composerImpl.changed(packedValue);
            int count = this.count;
            boolean inputsChanged = sizeChanged | composerImpl.changed(count);
            ComposeContentFactory bounds = this.bounds;
            // The 12 dp gap and the 4:7 ratio are constants, passed to changed so the check covers
            // every value the fit uses.
            inputsChanged = inputsChanged | composerImpl.changed(bounds) | composerImpl.changed(12.0F) | composerImpl.changed(0.5714286F);
            float maxSize = this.maxSize;
            inputsChanged = inputsChanged | composerImpl.changed(maxSize);
            Object rememberedValue = composerImpl.rememberedValue();
            if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                int width = PackedSizes.getWidth(packedValue);
                int height = PackedSizes.getHeight(packedValue);

                // Area left inside the given padding
                float whitenStartDp = PaddingModifiers.start(bounds, localLayoutDirection);
                float whitenEndDp = PaddingModifiers.end(bounds, localLayoutDirection);
                float topDp = bounds.top;
                float bottomDp = bounds.bottom;

                float widthPx = width;
                // Example: width 1000 px at density 2 with 20 dp start and end padding leaves 1000
                // - 80 = 920 px.
                float whitenWidth = widthPx - localDensity.dpToPx(whitenStartDp + whitenEndDp);
                float heightPx = height;
                float whitenHeight = heightPx - localDensity.dpToPx(topDp + bottomDp);

                // If padding uses up either dimension, the fallback result keeps the padding and
                // gives a zero item size.
                if (!(whitenWidth <= 0.0F) && !(whitenHeight <= 0.0F)) {
                    float itemWidthPx;
                    float itemHeightPx;

                    // Fit an item with a 4:7 aspect ratio into the free area
                    if (whitenWidth / whitenHeight > 0.5714286F) {
                        // Free area wider than 4:7, so height binds: 1000 x 1400 px has ratio
                        // 0.714, giving width 1400 * 0.5714286 = 800 and height 1400.
                        itemWidthPx = whitenHeight * 0.5714286F;
                        itemHeightPx = whitenHeight;
                    } else {
                        // Narrower, so width binds: 700 x 1400 px has ratio 0.5, giving width 700
                        // and height 700 / 0.5714286 = 1225.
                        itemHeightPx = whitenWidth / 0.5714286F;
                        itemWidthPx = whitenWidth;
                    }

                    // Apply maxSize limit
                    float maxSizePx = localDensity.dpToPx(maxSize);
                    if (itemWidthPx > maxSizePx) {
                        // Height is derived from the capped width to keep 4:7; a 200 dp cap at
                        // density 2 gives 400 x 700 px.
                        itemHeightPx = maxSizePx / 0.5714286F;
                        itemWidthPx = maxSizePx;
                    }

                    // Width of all items in one row with 12dp gaps
                    float rowWidth = (count - 1) * localDensity.dpToPx(12.0F) + count * itemWidthPx;
                    // Example: three 400 px items at density 2 need 2 * 24 + 3 * 400 = 1248 px.
                    boolean shouldFit = true;
                    // The row layout is used only for two or more items whose whole row fits the
                    // free width; otherwise a single item is centered.
                    if (count <= 1 || !(rowWidth <= whitenWidth)) {
                        shouldFit = false;
                    }

                    Dimensions bottom;
                    float left;
                    float right;
                    float top;
                    if (shouldFit) {
                        // Spread the spare width evenly on both sides of the row
                        float totalDp = localDensity.pxToDp((whitenWidth - rowWidth) / 2.0F);
                        Dimensions start = new Dimensions(whitenStartDp);
                        Dimensions spreadStart = new Dimensions(whitenStartDp + totalDp);
                        // Each side keeps whichever compares greater of its padding and its
                        // padding plus half the spare width; 1300 px free with a 1248 px row
                        // leaves 26 px per side, 13 dp at density 2.
                        if (start.compareTo(spreadStart) < 0) {
                            start = spreadStart;
                        }
                        Dimensions end = new Dimensions(whitenEndDp);
                        Dimensions spreadEnd = new Dimensions(totalDp + whitenEndDp);
                        if (end.compareTo(spreadEnd) < 0) {
                            end = spreadEnd;
                        }
                        Dimensions verticalTop = new Dimensions(topDp);
                        // Vertical centering uses the full height, not the height inside the
                        // padding, and a larger top or bottom padding wins.
                        float verticalSpace = (heightPx - itemHeightPx) / 2.0F;
                        float centeredTopDp = localDensity.pxToDp(verticalSpace);
                        Dimensions centeredTop = new Dimensions(centeredTopDp);
                        if (verticalTop.compareTo(centeredTop) < 0) {
                            verticalTop = centeredTop;
                        }
                        bottom = new Dimensions(bottomDp);
                        float centeredBottomDp = localDensity.pxToDp(verticalSpace);
                        Dimensions centeredBottom = new Dimensions(centeredBottomDp);
                        if (bottom.compareTo(centeredBottom) < 0) {
                            bottom = centeredBottom;
                        }
                        left = start.value;
                        right = end.value;
                        top = verticalTop.value;
                    } else {
                        // Center the item, keeping at least the given padding
                        float horizontalDp = localDensity.pxToDp((widthPx - itemWidthPx) / 2.0F);
                        // Centering here also uses the full width and height; a 1000 px width and
                        // 800 px item give 100 px, 50 dp at density 2, per side unless the padding
                        // is larger.
                        float verticalDp = localDensity.pxToDp((heightPx - itemHeightPx) / 2.0F);
                        Dimensions start = new Dimensions(horizontalDp);
                        Dimensions minStart = new Dimensions(whitenStartDp);
                        if (start.compareTo(minStart) < 0) {
                            start = minStart;
                        }
                        Dimensions end = new Dimensions(horizontalDp);
                        Dimensions minEnd = new Dimensions(whitenEndDp);
                        if (end.compareTo(minEnd) < 0) {
                            end = minEnd;
                        }
                        Dimensions verticalTop = new Dimensions(verticalDp);
                        Dimensions minTop = new Dimensions(topDp);
                        if (verticalTop.compareTo(minTop) < 0) {
                            verticalTop = minTop;
                        }
                        bottom = new Dimensions(verticalDp);
                        Dimensions minBottom = new Dimensions(bottomDp);
                        if (bottom.compareTo(minBottom) < 0) {
                            bottom = minBottom;
                        }
                        left = start.value;
                        right = end.value;
                        top = verticalTop.value;
                    }
                    float itemWidthDp = localDensity.pxToDp(itemWidthPx);
                    float itemHeightDp = localDensity.pxToDp(itemHeightPx);
                    // FitResult carries the chosen padding, the item size in dp and whether the
                    // row layout was used.
                    rememberedValue = new FitResult(new ComposeContentFactory(left, top, right, bottom.value), DpSizeUtil.of(itemWidthDp, itemHeightDp), shouldFit);
                } else {
                    // No room left inside the padding
                    rememberedValue = new FitResult(bounds, DpSizeUtil.of(0.0F, 0.0F), false);
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FitResult fitResult = (FitResult) rememberedValue;
            // The content lambda runs on every execution, with either the freshly computed or the
            // remembered FitResult.
            this.content.invoke(fitResult, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
