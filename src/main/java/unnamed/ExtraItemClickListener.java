package unnamed;

import android.view.View;

/** A click on the entry shown beside the portrait bar, handed to the screen's navigation listener. */
public final class ExtraItemClickListener implements View.OnClickListener {
    public final ItemAdapterDelegate delegate;
    public final Object item;
    public final NavigationLayout layout;
    public final NavigationHelper helper;

    public ExtraItemClickListener(ItemAdapterDelegate delegate, Object item, NavigationLayout layout, NavigationHelper helper) {
        this.delegate = delegate;
        this.item = item;
        this.layout = layout;
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        OnItemChildClickListener2 listener = helper.navigationListener;
        if (listener != null) {
            listener.onItemChildClick(view, item);
        }
    }
}
