package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** A click on an entry of a navigation list, handed to the screen's navigation listener. */
public final class NavigationItemClick implements OnItemClickListener {
    public final NavigationHelper helper;

    public NavigationItemClick(NavigationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OnItemChildClickListener2 listener = helper.navigationListener;
        if (listener != null) {
            listener.onItemClick(adapter, view, position);
        }
    }
}
