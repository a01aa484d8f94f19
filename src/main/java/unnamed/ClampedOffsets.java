package unnamed;


/**
 * computeClampedOffset, from the merged ComposeUtils3 (the skin-tone panel's class).
 */
public abstract class ClampedOffsets {
    /**
     * Moves the top-left corner from point2's root space into point22's local space and keeps the
     * size. The result is EMPTY when either side is detached.
     */
    public static final BodyBounds computeClampedOffset(BodyBounds bodyBounds, Point2 point2, Point2 point22) {
        if (point2.isAttached() && point22.isAttached()) {
            long f = bodyBounds.topLeft();
            return IconPalette.fromOffsetAndSize(point22.fromWindowOffset(CoordinateUtils.rootOf(point2).toWindowOffset(f)), bodyBounds.size());
        }
        return BodyBounds.EMPTY;
    }
}
