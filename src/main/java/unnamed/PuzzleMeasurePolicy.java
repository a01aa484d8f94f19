/*
 * Compose measure policy that fits a box of a given aspect ratio into the constraints and places
 * puzzle pieces inside it. Each pass reads the ratio, margin and padding rate from providers, fits
 * the box, and may log and assert the size. It then derives margins and a base unit, passes the
 * base unit and a packed point to the two setters, and sizes each child from its piece's
 * fractional rectangle. Children are placed through a PuzzlePlacement holding every placeable, its
 * position and a shared offset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.ui.unit.IntRect;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import java.util.Arrays;
import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class PuzzleMeasurePolicy extends PackedMeasurePolicy {

    public final PuzzleStateAction ratioProvider;

    public final PuzzleStateAction marginProvider;

    public final PuzzleStateAction paddingProvider;

    public final ControlActionLambda layoutSetter;

    public final ControlActionLambda scaleSetter;

    public PuzzleMeasurePolicy(PuzzleStateAction ratioProvider, PuzzleStateAction marginProvider,
                               PuzzleStateAction paddingProvider,
                               ControlActionLambda layoutSetter,
                               ControlActionLambda scaleSetter) {
        this.ratioProvider = ratioProvider;
        this.marginProvider = marginProvider;
        this.paddingProvider = paddingProvider;
        this.layoutSetter = layoutSetter;
        this.scaleSetter = scaleSetter;
    }


    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long constraints) {
        // Fails fast if the child list is null.
        list.getClass();
        // The providers are invoked on every measure pass, and each must return a Number.
        float ratio = ((Number) this.ratioProvider.invoke()).floatValue();
        float margin = ((Number) this.marginProvider.invoke()).floatValue();
        float paddingRate = ((Number) this.paddingProvider.invoke()).floatValue();
        // Candidate sizes: the height that full width needs, and the width that full height
        // allows.
        float height = PackedMeasurePolicy.maxWidth(constraints) / ratio;
        float width = PackedMeasurePolicy.maxHeight(constraints) * ratio;
        int fittedWidth;
        int fittedHeight;
        // E.g. max 1000x900 and ratio 1.5 gives height 666.67, which fits, so 1000x667; ratio 0.5
        // gives height 2000, which does not, so 450x900.
        if (height <= PackedMeasurePolicy.maxHeight(constraints)) {
            fittedWidth = PackedMeasurePolicy.maxWidth(constraints);
            fittedHeight = Math.round(height);
        } else {
            int roundedWidth = Math.round(width);
            fittedWidth = PackedMeasurePolicy.maxWidth(constraints);
            // Keeps the width within maxWidth when full height is used.
            if (roundedWidth <= fittedWidth) {
                fittedWidth = roundedWidth;
            }
            fittedHeight = PackedMeasurePolicy.maxHeight(constraints);
        }
        // Width goes in the high 32 bits and height in the low 32; unpacking below returns the
        // same two ints.
        long widthAndHeight = (long) fittedWidth << 32 | fittedHeight & 0xFFFFFFFFL;
        int finalWidth = (int) (widthAndHeight >> 32);
        int finalHeight = (int) (widthAndHeight & 0xFFFFFFFFL);
        LogUtils logger2 = LogUtils.instance;
        // Captured before logging so they can be set during the call and restored only if nothing
        // else changed them.
        byte token = LogUtils.getConfig().token;
        byte subToken = LogUtils.getConfig().subToken;
        if (LogUtils.getConfig().enabled) {
            byte savedToken;
            byte savedSubToken;
            // The current values are saved under the config's lock.
            synchronized (LogUtils.getConfig()) {
                savedToken = LogUtils.getConfig().token;
                savedSubToken = LogUtils.getConfig().subToken;
            }
            LogUtils.getConfig().token = token;
            LogUtils.getConfig().subToken = subToken;
            try {
                LogUtils.log(Arrays.copyOf(new Object[]{"constraints:" + PackedMeasurePolicy.describe(constraints) + ", ratio:"
                        + ratio + ", margin:" + margin + ", paddingRate:" + paddingRate + ", finalWidth:" + finalWidth
                        + ", finalHeight:" + finalHeight, this}, 2), 5, "PuzzleMeasurePolicy");
            } catch (Throwable e) {
                // On failure the saved values are restored, but only if they still match what was
                // set, and the error is rethrown.
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().token == token && LogUtils.getConfig().subToken == subToken) {
                        LogUtils.getConfig().token = savedToken;
                        LogUtils.getConfig().subToken = savedSubToken;
                    }
                }
                throw e;
            }
            // Same conditional restore after a successful log call.
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().token == token && LogUtils.getConfig().subToken == subToken) {
                    LogUtils.getConfig().token = savedToken;
                    LogUtils.getConfig().subToken = savedSubToken;
                }
            }
        }
        // With Kotlin assertions on, both constraint axes must be fixed and the fitted size must
        // lie within 3 px of them; e.g. fixed 1000x900 with ratio 1.5 fits 1000x667 and fails.
        if (kotlin._Assertions.ENABLED && (!PackedMeasurePolicy.hasFixedWidth(constraints)
                || !PackedMeasurePolicy.hasFixedHeight(constraints)
                || Math.abs(finalWidth - PackedMeasurePolicy.maxWidth(constraints)) > 3
                || Math.abs(finalHeight - PackedMeasurePolicy.maxHeight(constraints)) > 3)) {
            String constraintsText = PackedMeasurePolicy.describe(constraints);
            String message = "PuzzleMeasurePolicy measure final size mismatch, finalWidth:" + finalWidth
                    + ", finalHeight:" + finalHeight + ", constraints:" + constraintsText;
            throw new AssertionError(message);
        }
        float baseUnit;
        float marginX;
        float marginY;
        // Wide layouts use a smaller margin share of the width than tall ones
        if (finalHeight <= finalWidth * 2 / 3) {
            marginX = finalWidth / 8.0f * margin;
            marginY = marginX / ratio;
            // Wide boxes take the base unit from the height, tall ones from the width; both
            // 1200x600 and 600x900 give 37.5.
            baseUnit = finalHeight / 16.0f;
        } else {
            float widthF = finalWidth;
            marginX = margin * (widthF / 4.0f);
            baseUnit = widthF / 16.0f;
            marginY = marginX / ratio;
        }
        float inverseRatio = 1.0f / ratio;
        // Raw float bits: padding (paddingRate * baseUnit) in the high half, 1/ratio in the low
        // half.
        long packedPoint = (long) Float.floatToRawIntBits(paddingRate * baseUnit) << 32
                | Float.floatToRawIntBits(inverseRatio) & 0xFFFFFFFFL;
        // Both setters run during measure, before any child is measured.
        this.scaleSetter.invoke(baseUnit);
        this.layoutSetter.invoke(new PackedPoint(packedPoint));
        // The whole margin is subtracted once per axis and split by the centring below; sizes are
        // clamped at 0.
        int roundedContentWidth = Math.round(finalWidth - marginX);
        int contentWidth = roundedContentWidth < 0 ? 0 : roundedContentWidth;
        int contentHeight = Math.round(finalHeight - marginY);
        long contentSize = (long) contentWidth << 32 | (contentHeight < 0 ? 0 : contentHeight) & 0xFFFFFFFFL;
        // E.g. width 1200 with marginX 75 gives content 1125 and offsetX round(37.5) = 38.
        int offsetX = (int) Math.round((finalWidth - (int) (contentSize >> 32)) / 2.0);
        int offsetY = (int) Math.round((finalHeight - (int) (contentSize & 0xFFFFFFFFL)) / 2.0);
        Ref.LongRef offset = new Ref.LongRef();
        // X in the high 32 bits and Y in the low 32; the reference is later shared with
        // PuzzlePlacement.
        offset.element = offsetY & 0xFFFFFFFFL | (long) offsetX << 32;
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>(list.size());
        for (Measurable measurable : (Iterable<Measurable>) iterable) {
            Object parentData = measurable.getParentData();
            // Each child's parent data must be a non-null BasePuzzleShape.
            parentData.getClass();
            BasePuzzleShape shape = (BasePuzzleShape) parentData;
            LayerModel content = shape.pieceState;
            // Ratios holds at least four Numbers: left, top, right and bottom as fractions of the
            // full fitted size.
            float left = ((Number) content.ratios.get(0)).floatValue();
            float top = ((Number) content.ratios.get(1)).floatValue();
            ArrayList rectValues = content.ratios;
            long finalSize = finalHeight & 0xFFFFFFFFL | (long) finalWidth << 32;
            float right = ((Number) rectValues.get(2)).floatValue();
            float bottom = ((Number) content.ratios.get(3)).floatValue();
            RectF rectF = new RectF(left, top, right, bottom);

            // Uses the full fitted size, not the content size; e.g. ratios 0.25, 0, 0.75, 0.5 in
            // 1200x600 give 600x300.
            shape.baseWidth = rectF.width() * (int) (finalSize >> 32);
            shape.baseHeight = rectF.height() * (int) (finalSize & 0xFFFFFFFFL);
            Bitmap bitmap = content.bitmap;
            // Without a bitmap, minScale keeps its earlier value.
            if (bitmap != null) {
                float scaleX = shape.baseWidth / bitmap.getWidth();
                float scaleY = shape.baseHeight / bitmap.getHeight();
                // Takes the larger scale so the bitmap covers the rectangle; e.g. a 300x100 bitmap
                // in 600x300 gives max(2, 3) = 3.
                if (scaleX < scaleY) {
                    scaleX = scaleY;
                }
                shape.minScale = scaleX;
            }
            // Bounds are computed against the content size.
            IntRect bounds = shape.computeBounds(contentSize);
            int boundsWidth = bounds.getWidth();
            int boundsHeight = bounds.getHeight();
            boolean widthValid = boundsWidth >= 0;
            boolean heightValid = boundsHeight >= 0;
            if (!(widthValid & heightValid)) {
                throw new IllegalArgumentException("width and height must be >= 0");
            }
            // Each axis gets the same value as both minimum and maximum, pinning the child to
            // exactly the bounds size.
            Placeable placeable = PackedMeasurePolicy.measure(measurable, PackedMeasurePolicy.create(boundsWidth, boundsWidth, boundsHeight, boundsHeight));
            // Left in the high 32 bits and top in the low 32.
            long position = (long) bounds.getLeft() << 32 | bounds.getTop() & 0xFFFFFFFFL;
            arrayList.add(new Pair(placeable, position));
        }
        int layoutWidth = PackedMeasurePolicy.constrainWidth(finalWidth, constraints);
        int layoutHeight = PackedMeasurePolicy.constrainHeight(finalHeight, constraints);
        long previousOffset = offset.element;
        // If constraining changed the size, the box is centred in it; e.g. width 1000 forced to
        // 1010 shifts it by 5.
        int centerX = (int) Math.round((layoutWidth - finalWidth) / 2.0);
        int centerY = (int) Math.round((layoutHeight - finalHeight) / 2.0);
        // Adds the centring shift to each packed half separately, keeping X high and Y low.
        offset.element = (long) ((int) (previousOffset >> 32) + centerX) << 32 | ((int) previousOffset + centerY) & 0xFFFFFFFFL;
        PuzzlePlacement actionDispatcher3 = new PuzzlePlacement(arrayList, offset);

        // No alignment lines are reported.
        return measureScope.layout(layoutWidth, layoutHeight, Collections.emptyMap(), actionDispatcher3);
    }
}
