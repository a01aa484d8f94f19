/*
 * Connects an Android dialog that lists a menu's items to that menu. A tap on a row runs the
 * matching item's action, and a completed Back or Menu key press closes both the menu and the
 * dialog. Any other key goes to the menu as a shortcut. Dismissal reports the menu as closed to
 * the list presenter. The callbacks read the dialog, adapter and menu fields, so those must be set
 * before the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class AlertDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, SelectionListener {
    public MenuAlertDialog dialog;
    public MenuListPresenter adapter;
    public Selectable menu;

    @Override
    public final boolean canSelect(Selectable selectable) {
        // Always refuses, so this listener never claims a selection for itself.
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Selectable selectable = this.menu;
        MenuListPresenter presenter = this.adapter;
        MenuItemAdapter itemAdapter = presenter.itemAdapter;
        // the item adapter is created lazily on first use
        if (itemAdapter == null) {
            itemAdapter = new MenuItemAdapter(presenter);
            presenter.itemAdapter = itemAdapter;
        }
        // The dialog's row index i is used directly as the adapter position, so the dialog rows
        // must follow the adapter's order.
        selectable.performItemAction(itemAdapter.getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.adapter.onMenuClosed(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Selectable selectable = this.menu;
        // Key codes 82 and 4 are Menu and Back. A first press (action 0, repeat count 0) starts
        // tracking so its release can be matched. A tracked, non-canceled release (action 1) then
        // closes the menu and dismisses the dialog.
        if (i == 82 || i == 4) {
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            selectable.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Every key not consumed above reaches here, including a Menu or Back event with no
        // window, decor view or dispatcher state. It is offered to the menu as a shortcut with
        // flags 0.
        return selectable.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final void onSelectionChanged(Selectable selectable, boolean z) {
        // Dismisses when z is true, or when the reported selectable is this dialog's own menu.
        if (z || selectable == this.menu) {
            BaseDialog baseDialog = this.dialog;
            if (baseDialog != null) {
                baseDialog.dismiss();
            }
        }
    }
}
