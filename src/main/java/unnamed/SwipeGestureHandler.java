/*
 * Turns one-axis drag deltas into perspective angles on a PerspectiveCorrectionView. Axis 0 drives
 * the horizontal angle and any other axis drives the negated vertical angle, each at a third of
 * the drag. Drag start and end record the active axis in the view's gesture callbacks (-1 when
 * none), notify only when it changes, and redraw the host.
 */
package unnamed;

public final class SwipeGestureHandler implements DragListener {
    public final PerspectiveCorrectionView view;
    public final boolean reversed;

    public SwipeGestureHandler(int axis, PerspectiveCorrectionView owner) {
        this.view = owner;
        // Any nonzero axis counts as vertical.
        this.reversed = axis != 0;
    }

    @Override
    public final void onDrag(float f) {

        PerspectiveCorrectionView view = this.view;
        PerspectiveTransformer transformer = view.transformHolder;
        if (this.reversed) {
            if (this.reversed) {
                // A drag of 30 sets the vertical angle to -10, while on the horizontal handler the
                // same drag gives +10.
                transformer.setVerticalAngle(-f / 3.0f);
            }
        } else {
            transformer.setHorizontalAngle(f / 3.0f);
        }
        view.invalidateHost();
    }

    @Override
    public final void onDragEnd() {
        PerspectiveCorrectionView view = this.view;
        GestureCallbacks callbacks = view.gestureCallbacks;
        // The listener hears -1 only when an axis was active, so repeated drag ends do not notify
        // again.
        if (callbacks.activeAxis != -1) {
            callbacks.activeAxis = -1;
            callbacks.onAxisChanged.invoke(-1);
        }
        view.ensureDisplay();
        view.invalidateHost();
    }


    @Override
    public final void onDragStart() {

        PerspectiveCorrectionView view = this.view;

        GestureCallbacks axisCallbacks = view.gestureCallbacks;
        int currentAxis = axisCallbacks.activeAxis;
        // The vertical handler claims axis 1 and the horizontal handler claims axis 0; starting a
        // drag on the axis that is already active does not notify.
        int targetAxis = this.reversed ? 1 : 0;
        if (currentAxis != targetAxis) {
            axisCallbacks.activeAxis = targetAxis;
            axisCallbacks.onAxisChanged.invoke(targetAxis);
        }
        view.invalidateHost();
    }
}
