/*
 * Runs one of two actions on a dropdown popup, chosen by type. Type 0 hides the list selection and
 * requests a new layout. Any other type shows the popup again with a changed input method mode,
 * but only when its list is attached, has more items than child views, and has no more child views
 * than maxVisibleItems. A null list does nothing in either case.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final byte type;
    public final DropDownPopup popup;

    public PopupRunnable(DropDownPopup dropDownPopup, byte b) {
        this.type = b;
        popup = dropDownPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ListView listView = popup.dropDownView;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                DropDownPopup dropDownPopup2 = popup;
                View listView2 = dropDownPopup2.dropDownView;
                if (listView2 != null && listView2.isAttachedToWindow() && dropDownPopup2.dropDownView.getCount() > dropDownPopup2.dropDownView.getChildCount() && dropDownPopup2.dropDownView.getChildCount() <= dropDownPopup2.maxVisibleItems) {
                    dropDownPopup2.popupWindow.setInputMethodMode(2);
                    dropDownPopup2.show();
                    return;
                }
                return;
        }
    }
}
