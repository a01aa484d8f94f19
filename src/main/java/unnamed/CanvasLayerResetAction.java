/*
 * On success, marks the CloneState2 held by the base class as no longer in progress.
 */
package unnamed;

public final class CanvasLayerResetAction extends PaintBackendBase {
    public CanvasLayerResetAction(CloneState2 state) {
        super(state);
    }

    @Override
    public final void success() {
        CloneState2 state = (CloneState2) this.state;
        state.setInProgress(false);
    }
}
