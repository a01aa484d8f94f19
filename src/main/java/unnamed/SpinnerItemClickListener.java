/*
 * Item-click listener serving two popups, chosen by mode. Mode 0 forwards the click to a
 * SpinnerDialog's list and closes the dialog. Any other mode puts the chosen item's text into a
 * StyleConfig view, passes the click on to that view's own listener, then closes its popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final byte mode;
    public final Object owner;

    public SpinnerItemClickListener(Object owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        byte mode = this.mode;
        Object obj = this.owner;
        switch (mode) {
            case 0:
                SpinnerDialog spinnerDialog = (SpinnerDialog) obj;
                AdapterView listView = spinnerDialog.listView;
                listView.setSelection(i);
                // performItemClick runs only when the list has its own listener, and it takes the
                // item id from the dialog's adapter; the selection is set either way.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, spinnerDialog.adapter.getItemId(i));
                }
                spinnerDialog.dismiss();
                return;
            default:
                StyleConfig autoCompleteView = (StyleConfig) obj;
                PopupController popupController = autoCompleteView.popup;
                // A negative position means no real row was clicked, so the item comes from the
                // popup list's current selection, or is null when the popup is hidden.
                Object selectedItem = i < 0 ? !popupController.popupWindow.isShowing() ? null : popupController.popupList.getSelectedItem() : autoCompleteView.getAdapter().getItem(i);
                autoCompleteView.setText(StyleConfig.itemText(autoCompleteView, selectedItem), false);
                AdapterView.OnItemClickListener onItemClickListener = autoCompleteView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // With no clicked view or a negative position, the view, position and id are
                    // taken from the popup list's selection, or become null, -1 and Long.MIN_VALUE
                    // when the popup is not showing.
                    if (view == null || i < 0) {
                        View selectedView = !popupController.popupWindow.isShowing() ? null : popupController.popupList.getSelectedView();
                        view = selectedView;
                        i = !popupController.popupWindow.isShowing() ? -1 : popupController.popupList.getSelectedItemPosition();
                        id = !popupController.popupWindow.isShowing() ? Long.MIN_VALUE : popupController.popupList.getSelectedItemId();
                    }
                    // The listener is given the popup list as its AdapterView, not the text view.
                    onItemClickListener.onItemClick(popupController.popupList, view, i, id);
                }
                // The popup closes whether or not a listener was called.
                popupController.dismiss();
                return;
        }
    }
}
