/*
 * Lifecycle2 callback bound to an ActionBarContextView that tracks whether onStart has run without
 * a later onStop. onStart sets finished. onStop calls the view's static a and clears finished.
 * onRelease acts only while finished is false: it clears the view's f and passes mode to the
 * view's static b.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextActionModeCallback implements Lifecycle2 {

    public final ActionBarContextView actionBarView;

    /**
     * Not set in this class. It is read only in onRelease.
     */
    public byte mode;
    public boolean finished;

    public ContextActionModeCallback(ActionBarContextView actionBarView) {
        this.actionBarView = actionBarView;
        finished = false;
    }

    @Override
    public final void onStart() {
        finished = true;
    }

    @Override
    public final void onStop() {
        ActionBarContextView actionBarContextView = actionBarView;
        ActionBarContextView.a(actionBarContextView);
        finished = false;
    }

    @Override
    public final void onRelease() {
        // Skipped while finished is true, that is, after onStart and before onStop.
        if (!finished) {
            ActionBarContextView actionBarContextView = actionBarView;
            actionBarContextView.f = null;
            ActionBarContextView.b(actionBarContextView, mode);
        }
    }
}
