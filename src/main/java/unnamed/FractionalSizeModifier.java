/*
 * Measures a single child within a fraction of the incoming maximum width and height, each
 * optionally capped by a dp size, and reports the child's measured size as its own.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class FractionalSizeModifier extends ModifierNode2 implements AlignmentAwareNode {
    public float widthFraction;
    public float heightFraction;
    public float maxWidth;
    public float maxHeight;

    /**
     * Size limit on one axis: the fraction, clamped to 0..1, of the available maximum, lowered to
     * the dp cap when the cap is smaller, then fitted into the constraints. For example, a maximum
     * of 1000 px, a fraction of 0.5 and a cap of 300 px give 300. With an unbounded maximum only
     * the cap applies, and the result stays unbounded when maxSize is NaN.
     */
    public static int resolveConstrainedSize(DensityConverter density, long constraints, float fraction, float maxSize, boolean isWidth) {
        int available = isWidth ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int resolvedMin = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) (available * EditorUtils.coerceInFloat(fraction, 0.0f, 1.0f));
        int resolvedMax;
        if (Float.isNaN(maxSize)) {
            resolvedMax = Integer.MAX_VALUE;
        } else {
            resolvedMax = density.dpToRoundedPx(maxSize);
            // A negative dp cap becomes zero rather than a negative size.
            if (resolvedMax < 0) {
                resolvedMax = 0;
            }
        }
        int min = resolvedMin;
        if (available == Integer.MAX_VALUE) {
            min = resolvedMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : resolvedMax;
        } else if (resolvedMax != Integer.MAX_VALUE) {
            min = Math.min(min, resolvedMax);
        }
        return isWidth ? ConstraintsFactory.constrainWidth(min, constraints) : ConstraintsFactory.constrainHeight(min, constraints);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measure, Measurable measurable, long constraints) {
        measurable.getClass();

        int maxChildWidth = resolveConstrainedSize(measure, constraints, widthFraction, maxWidth, true);
        int maxChildHeight = resolveConstrainedSize(measure, constraints, heightFraction, maxHeight, false);

        // The child may shrink to zero on both axes but may not exceed the resolved sizes.
        long childConstraints = Constraints.copyWith(0, maxChildWidth, 0, maxChildHeight, 5, constraints);
        Placeable placeable = measurable.measure(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        FallbackLayout placementBlock = new FallbackLayout(placeable, (byte) 11);
        return measure.layout(width, height, Alignment2.EMPTY, placementBlock);
    }
}
