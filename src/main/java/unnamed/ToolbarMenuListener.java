/*
 * Callback for a toolbar MenuBuilder: told when the menu is created, and asked to handle a
 * selected item, returning a boolean.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface ToolbarMenuListener {

    void onMenuCreated(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu , MenuItem menuItem);

}
