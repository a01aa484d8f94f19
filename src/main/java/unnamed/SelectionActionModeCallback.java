/*
 * A floating action-mode callback backed by a ContextMenuBuilder: the builder fills the menu on
 * create and prepare, supplies the content rectangle from its bounds, and has its state closed
 * when the mode ends, while item clicks are left unhandled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class SelectionActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ContextMenuBuilder callback;

    public SelectionActionModeCallback(ContextMenuBuilder callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.callback.populateMenu(menu);
        // Returning false for an empty menu aborts the action mode, so no toolbar opens with
        // nothing in it.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        callback.state.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
        BodyBounds bounds = (BodyBounds) callback.pasteProvider.invoke();
        // The float bounds are rounded to whole pixels; for example, 10.5 becomes 11.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.populateMenu(menu);
    }
}
