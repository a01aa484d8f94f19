/*
 * Builds and shows a popup for a MenuBuilder anchored to a view. getPopup creates the popup
 * lazily, choosing the cascading or standard kind by the screen's smaller side, and copies the
 * helper's current callback, icon, gravity and anchor settings into it. showPopup can offset the
 * popup and set its epicenter bounds before showing it. onDismiss drops the cached popup, so the
 * next show builds a new one with fresh settings, and then forwards to the optional dismiss
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalnero.removal.R;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuPopupHelper {
    public final DismissListenerImpl internalDismissListener;
    public final Context context;
    public final int popupStyleAttr;
    public final boolean overflowOnly;
    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    public MenuPopup popup;
    public final MenuBuilder menu;
    public SelectionListener callback;
    public boolean forceShowIcon;
    /**
     * 8388611 is Gravity.START. Changes to this and the other settings fields do not reach a built
     * popup until onDismiss clears the cache.
     */
    public int dropDownGravity = 8388611;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.internalDismissListener = new DismissListenerImpl(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
    }

    public final MenuPopup getPopup() {
        MenuPopup menuPopup = this.popup;
        if (menuPopup == null) {
            Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // Cascading menus are used only when the shorter side of the real screen size, in
            // pixels, reaches the abc_cascading_menus_min_smallest_width dimension. The cascading
            // popup receives the menu only through addMenu below.
            if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new CascadingMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            } else {
                menuPopup = new StandardMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            }
            menuPopup.addMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.callback);
            menuPopup.setForceShowIcon(this.forceShowIcon);
            menuPopup.setGravity(this.dropDownGravity);
            this.popup = menuPopup;
        }
        return menuPopup;
    }

    public final boolean isShowing() {
        MenuPopupBase menuPopupBase = this.popup;
        // False until getPopup has run, and false again after onDismiss resets the cache.
        return menuPopupBase != null && menuPopupBase.isShowing();
    }

    public void onDismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            int horizontalGravity = this.dropDownGravity;
            View view = this.anchorView;
            // When the resolved horizontal gravity is RIGHT (mask 7 equals 5), x is shifted left
            // by the anchor's width.
            if ((Gravity.getAbsoluteGravity(horizontalGravity, view.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float f = this.context.getResources().getDisplayMetrics().density;
            // The epicenter is a 48dp square centered on (x, y). At a density of 2.0, halfSize is
            // 48, so the bounds run from x-48 to x+48 and from y-48 to y+48.
            int halfSize = (int) ((f * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
