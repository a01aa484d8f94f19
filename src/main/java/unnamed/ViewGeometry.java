package unnamed;

/**
 * Where a point falls on a canvas view (PathDrawer's hit test: a smear starts only on the view).
 */
public final class ViewGeometry {
    private ViewGeometry() {
    }

    /** Whether (x, y), in the view's pixels, lies on its canvas (0 to its width, 0 to its height). */
    public static boolean contains(CanvasSize view, float x, float y) {
        return x >= 0.0F && x <= view.getWidth() && y >= 0.0F && y <= view.getHeight();
    }
}
