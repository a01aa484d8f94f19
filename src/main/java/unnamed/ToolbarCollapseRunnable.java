/*
 * Runnable posted for a Toolbar: type 0 collapses the expanded menu item's action view, and any
 * other type calls the toolbar's m method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class ToolbarCollapseRunnable implements Runnable {
	public final byte type;
	public final Toolbar toolbar;

	public ToolbarCollapseRunnable(Toolbar toolbar, byte type) {
		this.type = type;
		this.toolbar = toolbar;
	}

	@Override
	public final void run() {
		byte type = this.type;
		Toolbar toolbar = this.toolbar;
		switch (type) {
			case 0:
				ExpandedState expandedState = toolbar.g1;
				MenuItemImpl menuItemImpl = expandedState == null ? null : expandedState.actionView;
				// Nothing happens when there is no expanded state or no action view.
				if (menuItemImpl != null) {
					menuItemImpl.collapseActionView();
				}
				return;
			default:
				toolbar.m();
				return;
		}
	}
}
