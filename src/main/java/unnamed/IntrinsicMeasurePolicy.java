/*
 * Derives all four intrinsic sizes from the single measure method, so implementers only supply
 * measure_3p2s80s. Each default wraps the children in an IntrinsicRequest tagged Min or Max and
 * Width or Height. It then builds constraints from the known dimension, runs measure in a
 * DelegatingDensity scope carrying the caller's layout direction, and reads one side of the
 * result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends IntrinsicMeasurable {

    MeasureResult measure_3p2s80s(MeasureScope scope, Constraints measurables, long constraints);

    default int minIntrinsicWidth(LayoutDirectionDensity scope, MeasurableChild measurables, int height) {
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Min, IntrinsicDimension.Width, (byte) 2);
        long constraint = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        // A new scope is built per query so that measure sees the caller's layout direction.
        DelegatingDensity measureScope = new DelegatingDensity(scope, layoutDirection);
        // Only the width of the result is used here.
        return measure_3p2s80s(measureScope, request, constraint).getWidth();
    }

    default int minIntrinsicHeight(LayoutDirectionDensity scope, MeasurableChild measurables, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Min, IntrinsicDimension.Height, (byte) 2);
        // The known width goes in the second position, where the width queries put the known
        // height in the fourth.
        long constraint = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        DelegatingDensity measureScope = new DelegatingDensity(scope, layoutDirection);
        return measure_3p2s80s(measureScope, request, constraint).getHeight();
    }

    default int maxIntrinsicWidth(LayoutDirectionDensity scope, MeasurableChild measurables, int height) {
        // This differs from minIntrinsicWidth only in the Max tag, so the constraints are
        // identical and only the children's answers change.
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Max, IntrinsicDimension.Width, (byte) 2);
        long constraint = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        DelegatingDensity measureScope = new DelegatingDensity(scope, layoutDirection);
        return measure_3p2s80s(measureScope, request, constraint).getWidth();
    }

    default int maxIntrinsicHeight(LayoutDirectionDensity scope, MeasurableChild measurables, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Max, IntrinsicDimension.Height, (byte) 2);
        long constraint = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        DelegatingDensity measureScope = new DelegatingDensity(scope, layoutDirection);
        return measure_3p2s80s(measureScope, request, constraint).getHeight();
    }
}
