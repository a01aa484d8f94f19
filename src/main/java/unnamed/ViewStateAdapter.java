package unnamed;

import android.view.View;

/** The body screen's head binding adapter: a button is enabled while its state holds. */
public final class ViewStateAdapter {
    private ViewStateAdapter() {
    }

    public static void setViewState(View view, boolean state) {
        view.setEnabled(state);
    }
}
