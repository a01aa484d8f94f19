package unnamed;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The entry a portrait navigation bar shows beside its list (the data helper's state value):
 * the bar it sits in (primaryRef), its item delegate (secondaryRef) and the entry (cacheStore);
 * its view holder is made once.
 */
public final class ExtraNavigationItem {
    public Object primaryRef;
    public Object secondaryRef;
    public Object cacheStore;
    private BaseViewHolder holder;

    public final BaseViewHolder getOrCreateViewHolder() {
        if (holder == null) {
            ItemAdapterDelegate delegate = (ItemAdapterDelegate) secondaryRef;
            holder = delegate.onCreateViewHolder((ViewGroup) primaryRef, delegate.getType());
        }
        return holder;
    }
}
