/*
 * Forwards a click on an adapter item view to one of two static adapter helpers. Each call passes
 * the stored view holder, adapter and item along with the clicked view, and the mode byte, fixed
 * at construction, picks the helper.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AdapterClickListener implements View.OnClickListener {

    /**
     * 0 selects the binder path in onClick; any other value selects the provider path.
     */
    public final byte mode;

    public final BaseViewHolder holder;

    public final BaseQuickAdapter adapter;

    public final Object item;


    public AdapterClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, Object obj, byte b) {
        this.mode = b;
        this.holder = baseViewHolder;
        this.adapter = baseQuickAdapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        switch (this.mode) {
            case 0:
                // The casts assume the constructor got a BaseBinderAdapter and a BaseItemBinder
                // for mode 0; other types fail here with ClassCastException.
                BaseBinderAdapter.j(baseViewHolder, (BaseBinderAdapter) baseQuickAdapter, (BaseItemBinder) item, view);
                return;
            default:
                BaseProviderMultiAdapter.k(baseViewHolder, (BaseProviderMultiAdapter) baseQuickAdapter, (BaseItemProvider) item, view);
                return;
        }
    }
}
