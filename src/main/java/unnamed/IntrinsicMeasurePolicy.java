package unnamed;

public interface IntrinsicMeasurePolicy extends IntrinsicMeasurable {

    MeasureResult measure_3p2s80s(MeasureScope scope, Constraints measurables, long constraints);

    /**
     * Each intrinsic query runs measure_3p2s80s with a constraint built from the given size and
     * reads back one dimension. Min and max differ only in the MinMax passed to IntrinsicRequest.
     */
    default int minIntrinsicWidth(LayoutDirectionDensity infiniteWidthConstraints, MeasurableChild measurables, int height) {
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Min, IntrinsicDimension.Width, (byte) 2);
        // Width queries pass height as the fourth argument and read getWidth.
        long constraint = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = infiniteWidthConstraints.getLayoutDirection();
        // The density is wrapped together with the caller's layout direction, so measurement sees
        // that same direction.
        DelegatingDensity navigationOverlayDensity = new DelegatingDensity(infiniteWidthConstraints, layoutDirection);
        return measure_3p2s80s(navigationOverlayDensity, request, constraint).getWidth();
    }

    default int minIntrinsicHeight(LayoutDirectionDensity infiniteWidthConstraints, MeasurableChild measurables, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Min, IntrinsicDimension.Height, (byte) 2);
        // Height queries pass width as the second argument and read getHeight.
        long constraint = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = infiniteWidthConstraints.getLayoutDirection();
        DelegatingDensity navigationOverlayDensity = new DelegatingDensity(infiniteWidthConstraints, layoutDirection);
        return measure_3p2s80s(navigationOverlayDensity, request, constraint).getHeight();
    }

    default int maxIntrinsicWidth(LayoutDirectionDensity infiniteWidthConstraints, MeasurableChild measurables, int height) {
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Max, IntrinsicDimension.Width, (byte) 2);
        long constraint = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = infiniteWidthConstraints.getLayoutDirection();
        DelegatingDensity navigationOverlayDensity = new DelegatingDensity(infiniteWidthConstraints, layoutDirection);
        return measure_3p2s80s(navigationOverlayDensity, request, constraint).getWidth();
    }

    default int maxIntrinsicHeight(LayoutDirectionDensity infiniteWidthConstraints, MeasurableChild measurables, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurables, MinMax.Max, IntrinsicDimension.Height, (byte) 2);
        long constraint = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = infiniteWidthConstraints.getLayoutDirection();
        DelegatingDensity navigationOverlayDensity = new DelegatingDensity(infiniteWidthConstraints, layoutDirection);
        return measure_3p2s80s(navigationOverlayDensity, request, constraint).getHeight();
    }
}
