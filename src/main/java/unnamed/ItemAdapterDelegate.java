/*
 * The contract for an adapter's per-view-type handler. It creates and binds view holders, reports
 * its type and span size, handles clicks and long clicks, and is told when a holder is recycled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function0;

public interface ItemAdapterDelegate {

    BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

    void convert(BaseViewHolder baseViewHolder, Object obj);

    int getType();

    int getSpanSize();

    boolean onItemLongClick(Object obj, View view, Function0 function0);

    boolean onItemClick(MakeupItemAdapter makeupItemAdapter, View view, int i);

    void onViewRecycled(MakeupItemAdapter makeupItemAdapter, BaseViewHolder baseViewHolder);
}
