/*
 * Long-click listener for a list item that hands the view, its view holder and its adapter to one
 * of two static BaseQuickAdapter handlers, chosen by the kind byte fixed at construction.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final byte kind;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemLongClickListener(BaseViewHolder holder, BaseQuickAdapter adapter, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        byte kind = this.kind;
        BaseQuickAdapter quickAdapter = this.adapter;
        BaseViewHolder holder = this.holder;
        // kind 0 calls d and every other value calls c; the handler's boolean is returned as
        // Android's consumed flag for the long click.
        switch (kind) {
            case 0:
                return BaseQuickAdapter.d(holder, quickAdapter, view);
            default:
                return BaseQuickAdapter.c(holder, quickAdapter, view);
        }
    }
}
