/*
 * Hides one view and shows a list of others when its owner reports a detach, removing itself from
 * the owner first. Start, stop and attach do nothing; each update removes and re-adds this
 * listener on the same owner.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityTransitionListener implements StateCallback {
    public final View view;
    public final ArrayList views;

    public ViewVisibilityTransitionListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onAttach(StateOwner s0) {}

    @Override
    public final void onDetach(StateOwner owner) {
        owner.removeListener(this);
        // GONE also removes the view from layout, not just from drawing.
        this.view.setVisibility(View.GONE);
        ArrayList views = this.views;
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((View) views.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onUpdate(StateOwner owner) {
        owner.removeListener(this);
        owner.addListener(this);
    }
}
