/*
 * A single Function1 whose invoke runs one of several unrelated bodies chosen by caseIndex. Each
 * body reads payload, callback, extra and functionType as different types. Cases 0 and 6 add page,
 * header and list items to a lazy list builder. Case 1 records a tracked state object's read level
 * for a derived state. Case 3 scrolls a text field's layout horizontally. Case 4 converts a chunk
 * of pixels in place. Case 7 hands a bean to a callback. Cases 2 and the default place child
 * layouts. Nearly every case returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.ralbenex.database.bean.MuscleBean;
import com.ralbenex.newphotofix.ImageFixActivity;

import java.io.Serializable;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatch2 implements Function1 {
    /**
     * Selects the branch in invoke. It must match the argument types that the creator stored.
     */
    public final byte caseIndex;
    public final Object payload;
    public final int functionType;
    public final Object extra;
    public final Object callback;

    /**
     * The three constructors fill the same five fields and differ only in parameter order. This
     * one requires payload to be Serializable.
     */
    public LambdaDispatch2(Serializable serializable, Object callback, int i, Object extra, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = serializable;
        this.callback = callback;
        this.functionType = i;
        this.extra = extra;
    }

    public LambdaDispatch2(Object payload,  int i, Object callback,Object extra,byte caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.functionType = i;
        this.callback = callback;
        this.extra = extra;
    }

    public LambdaDispatch2(Object payload,Object callback,Object extra, int i, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.callback = callback;
        this.extra = extra;
        this.functionType = i;
    }
    @Override
    public final Object invoke(Object arg) {
        // Fields are copied into locals once, and each case casts them to the types it needs.
        byte index = this.caseIndex;
        int i = 0;
        ArticleInfoProvider textLayout = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        int functionType = this.functionType;
        Object callback = this.callback;
        Object payload = this.payload;
        switch (index) {
            // Adds pageCount items, each rendered by PageItemContent with the page state,
            // functionType, view model and callback.
            case 0:
                PageListState pageListState = (PageListState) payload;
                PuzzleViewModel puzzleViewModel = (PuzzleViewModel) callback;
                Function1 function1 = (Function1) extra;
                LazyListBuilder lazyColumn = (LazyListBuilder) arg;
                lazyColumn.getClass();
                int pageCount = pageListState.pageCount;
                PageItemContent pageItemContent = new PageItemContent(pageListState, functionType, puzzleViewModel, function1);
                LazyListBuilder.addItemsDefault(lazyColumn, pageCount, null, null, new ComposableLambda3(-1996176631, pageItemContent, true), 6);
                return unit;
            case 1:
                DerivedBooleanState derivedBooleanState = (DerivedBooleanState) payload;
                fq7 intRef = (fq7) callback;
                ReadLevelMap readLevels = (ReadLevelMap) extra;
                // Reading the derived state from its own calculation goes to LogUtils.fail, and
                // result stays null if that call returns.
                if (arg != derivedBooleanState) {
                    if (arg instanceof TrackedStateObject) {
                        // The new level is intRef.a minus functionType.
                        int level = intRef.a - functionType;
                        int found = readLevels.indexOf(arg);
                        // Keeps the smaller of the new level and any level already stored.
                        // Integer.MAX_VALUE stands in for an absent entry, so the first read
                        // always stores. For example, an existing 3 and a new 5 keep 3.
                        readLevels.put(Math.min(level, found >= 0 ? readLevels.values[found] : Integer.MAX_VALUE), arg);
                    }
                    // Any other argument, including one that is not tracked, is accepted and
                    // returns Unit.
                    result = unit;
                } else {
                    LogUtils.fail("A derived state calculation cannot read itself");
                }
                return result;
            case 2:
                lub placeable = (lub) payload;
                lub placeable2 = (lub) callback;
                lub placeable3 = (lub) extra;
                PlacementHelper placementScope = (PlacementHelper) arg;
                placementScope.getClass();
                // Stacks three children at x 0. The first is at y 0, and the second starts at the
                // first's b value minus functionType, so the two can overlap by that amount.
                placementScope.placeAt(placeable, 0, 0, 0.0f);
                int secondTop = placeable.b - functionType;
                placementScope.placeAt(placeable2, 0, secondTop, 0.0f);
                // For example, if placeable.b is 100 and functionType is 10, the second child is
                // at y 90 and the third at placeable2.b + 90.
                placementScope.placeAt(placeable3, 0, placeable2.b + secondTop, 0.0f);
                return unit;
            case 3:
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) payload;
                LayoutDirectionDensity layoutDirectionDensity = (LayoutMeasureScope) callback;
                lub placeable4 = (lub) extra;
                PlacementHelper placementScope2 = (PlacementHelper) arg;
                int cursorOffset = horizontalScrollLayoutModifier.cursorOffset;
                OrientedOffset scrollOffsetHelper = horizontalScrollLayoutModifier.scrollerPosition;
                xtf transformedText = horizontalScrollLayoutModifier.transformedText;
                // The text layout provider may return null. textLayout then stays null and is
                // passed to computeSelectionRect as it is.
                TextLayoutHolder layoutResult = (TextLayoutHolder) horizontalScrollLayoutModifier.textLayoutProvider.invoke();
                if (layoutResult != null) {
                    textLayout = layoutResult.value;
                    result = textLayout;
                }
                ff8 direction = layoutDirectionDensity.getLayoutDirection();
                // The RTL flag comes from the measure scope's layout direction, and the selection
                // rect is computed for the current cursor offset.
                BodyBounds computeSelectionRect = WorkerUtils.computeSelectionRect(
                        placementScope2,
                        cursorOffset,
                        transformedText,
                        textLayout,
                        direction == ff8.Rtl,
                        placeable4.a);
                // The scroller position is updated with the new rect before placement, so the
                // placement below reads the updated offset.
                scrollOffsetHelper.update(Orientation2.Horizontal, computeSelectionRect, functionType, placeable4.a);
                // Places the child shifted left by the rounded scroll offset, which brings the
                // cursor region into view.
                PlacementHelper.placeLtrOrRtlInts(placementScope2, placeable4, Math.round(-scrollOffsetHelper.offsetState.getFloatValue()), 0);
                return unit;
            case 4:
                // Each call converts chunk number arg of a flat array holding three doubles per
                // pixel. functionType is the total pixel count.
                BoxedInt chunkSize = (BoxedInt) payload;
                BoxedInt chunkCount = (BoxedInt) callback;
                double[] pixels = (double[]) extra;
                int intValue = ((Integer) arg).intValue();
                // For example, a chunk size of 100, 3 chunks and 250 pixels give chunk 0 the range
                // [0, 99] and chunk 2 the range [200, 249].
                int step = chunkSize.value;
                int start = intValue * step;
                int end = (start + step) - 1;
                // The last chunk always runs to the final pixel, covering any remainder that is
                // not a full step.
                if (intValue == chunkCount.value - 1) {
                    end = functionType - 1;
                }
                // Never goes past the final pixel. If start is greater than end, the chunk is left
                // untouched.
                if (end >= functionType) {
                    end = functionType - 1;
                }
                // Converts this chunk's sRGB triples to CIELAB in place, last pixel first.
                if (start <= end) {
                    // Each pixel's three slots are read and then overwritten with the result, so
                    // no second buffer is needed.
                    while (true) {
                        double red = pixels[end * 3];
                        double green = pixels[(end * 3) + 1];
                        double blue = pixels[(end * 3) + 2];
                        // Each channel goes through the sRGB transfer curve, which has a linear
                        // segment below the 0.04045 threshold and a power curve above it.
                        double linearRed = red > 0.04045d ? Math.pow((red + 0.055d) * 0.9478672985781991d, 2.4d) : red * 0.07739938080495357d;
                        double linearGreen = green > 0.04045d ? Math.pow((green + 0.055d) * 0.9478672985781991d, 2.4d) : green * 0.07739938080495357d;
                        double linearBlue = blue > 0.04045d ? Math.pow((blue + 0.055d) * 0.9478672985781991d, 2.4d) : blue * 0.07739938080495357d;
                        double scaledRed = linearRed * 100.0d;
                        double scaledGreen = linearGreen * 100.0d;
                        double scaledBlue = linearBlue * 100.0d;
                        // The XYZ values come from StringBuilderUtil.scaledSum applied to the
                        // weighted channel sums.
                        double x = StringBuilderUtil.scaledSum(scaledBlue, 0.1805d, (0.3576d * scaledGreen) + (0.4124d * scaledRed), 0.010521110608435826d);
                        double y = StringBuilderUtil.scaledSum(scaledBlue, 0.0722d, (0.7152d * scaledGreen) + (0.2126d * scaledRed), 0.01d);
                        double z = StringBuilderUtil.scaledSum(scaledBlue, 0.9505d, (0.1192d * scaledGreen) + (scaledRed * 0.0193d), 0.009184170164304804d);
                        // Values at or below 0.008856 use the linear branch instead of the cube
                        // root.
                        double fx = x > 0.008856d ? Math.pow(x, 0.3333333333333333d) : (7.787d * x) + 0.13793103448275862d;
                        double fy = y > 0.008856d ? Math.pow(y, 0.3333333333333333d) : (7.787d * y) + 0.13793103448275862d;
                        double fz = z > 0.008856d ? Math.pow(z, 0.3333333333333333d) : (7.787d * z) + 0.13793103448275862d;
                        pixels[end * 3] = (116.0d * fy) - 16.0d;
                        pixels[(end * 3) + 1] = 500.0d * (fx - fy);
                        pixels[(end * 3) + 2] = 200.0d * (fy - fz);
                        // The loop stops after converting the start pixel.
                        if (end == start) {
                            break;
                        }
                        end--;
                    }
                }
                return unit;
            // Case 5 (opening the image fix screen for FeatureTagHandler) stands in ImageFixLauncher.
            case 6:
                List list = (List) payload;
                Function2 binaryInvoker = (Function2) callback;
                Function1 onClickAction = (Function1) extra;
                LazyListBuilder lazyColumn2 = (LazyListBuilder) arg;
                lazyColumn2.getClass();
                // Adds a single header item first, then size list items whose types come from
                // ListItemTypeFunction.
                HeaderItemContent headerItemContent = new HeaderItemContent(functionType, binaryInvoker, (byte) 7);
                LazyListBuilder.addItemDefault(lazyColumn2, null, null, new ComposableLambda3(-2050678316, headerItemContent, true), 3);
                int size = list.size();
                ListItemTypeFunction itemType = new ListItemTypeFunction(list, (byte) 18, false);
                ListItemContent listItemContent = new ListItemContent(list, onClickAction, functionType, binaryInvoker);
                lazyColumn2.addItems(size, null, itemType, new ComposableLambda3(2039820996, listItemContent, true));
                return unit;
            case 7:
                // MuscleBean dispatch
                Function2 binaryInvoker2 = (Function2) payload;
                CoroutineScope coroutineScope = (CoroutineScope) callback;
                AlbumSelectionState albumSelectionState = (AlbumSelectionState) extra;
                MuscleBean muscleBean = (MuscleBean) arg;
                muscleBean.getClass();
                // Passes the bean, together with a new TaskRunnable7 built from the scope, the
                // selection state and functionType, to binaryInvoker2.
                binaryInvoker2.invoke(muscleBean, new TaskRunnable7(coroutineScope, albumSelectionState, functionType, (byte) 6));
                return unit;
            // Places each child at its precomputed x from xPositions. i and position advance
            // together, one per child.
            default:
                lub[] placeables = (lub[]) payload;
                ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) callback;
                int[] xPositions = (int[]) extra;
                PlacementHelper placementScope3 = (PlacementHelper) arg;
                int length = placeables.length;
                int position = 0;
                while (i < length) {
                    lub placeable5 = placeables[i];
                    int nextPosition = position + 1;
                    placeable5.getClass();
                    // A child whose parent data is a RowChildData with an alignment uses that
                    // alignment. Every other child falls back to the policy's vertical alignment
                    // within functionType.
                    Object parentData = placeable5.i();
                    RowChildData childData = parentData instanceof RowChildData ? (RowChildData) parentData : null;
                    z8l verticalAlignmentLine = childData != null ? childData.alignment : null;
                    int crossOffset = verticalAlignmentLine != null
                            ? verticalAlignmentLine.b(functionType, placeable5.b, ff8.Ltr)
                            : columnMeasurePolicy.verticalAlignment.align(placeable5.b, functionType);
                    // Places the child at its x and its computed cross-axis offset.
                    PlacementHelper.placeAtInts(placementScope3, placeable5, xPositions[position], crossOffset);
                    i++;
                    position = nextPosition;
                }
                return unit;
        }
    }
}
