package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** A click on an entry of the expanded grid: the grid closes and the click goes to the screen. */
public final class PopupItemClick implements OnItemClickListener {
    public final PopupWindow popup;
    public final NavigationHelper helper;

    public PopupItemClick(PopupWindow popup, NavigationHelper helper) {
        this.popup = popup;
        this.helper = helper;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        popup.dismiss();
        OnItemChildClickListener2 listener = helper.navigationListener;
        if (listener != null) {
            listener.onItemClick(adapter, view, position);
        }
    }
}
