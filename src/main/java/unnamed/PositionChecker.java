/*
 * Accepts a DetectionRequest only if it is non-null, differs from the default request, and its
 * image width and height pass isValidBounds against the maximum pixel count. Each rejection
 * reports its own code: 20204 for a missing or default request, 20206 for failing bounds.
 * isRejected always returns false.
 */
package unnamed;

public final class PositionChecker implements RequestFilter {
    public final ReporterHolder reporter;

    public PositionChecker(ReporterHolder reporter) {
        super();
        this.reporter = reporter;
    }

    @Override
    public final boolean isAccepted(final DetectionRequest request) {
        final ReporterHolder reporter = this.reporter;
        if (request == null || request.equals(DetectionRequest.getDefault())) {
            reporter.report(20204);
            return false;
        }
        if (!PixelValidator.isValidBounds(request.getImage().getSize().getWidth(), request.getImage().getSize().getHeight(), RxPlugins.getMaxPixels())) {
            reporter.report(20206);
            return false;
        }
        return true;
    }

    @Override
    public final boolean isRejected(final DetectionRequest request) {
        return false;
    }
}
