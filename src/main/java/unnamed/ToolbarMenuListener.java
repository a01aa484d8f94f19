package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for a toolbar menu, one on creation and one on item selection.
 */
public interface ToolbarMenuListener {

    void onMenuCreated(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu , MenuItem menuItem);

}
