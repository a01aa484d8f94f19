/*
 * Click listener that passes the stored holder, the adapter and the clicked view to one of two
 * static BaseQuickAdapter methods, chosen by the type byte.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AdapterItemClickListener implements View.OnClickListener {
   public final byte type;
   public final BaseViewHolder holder;
   public final BaseQuickAdapter adapter;

   public AdapterItemClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, byte type) {
      this.type = type;
      this.holder = baseViewHolder;
      this.adapter = baseQuickAdapter;
   }

   @Override
   public final void onClick(View view) {
      byte type = this.type;
      BaseQuickAdapter adapter = this.adapter;
      BaseViewHolder holder = this.holder;
      // Only type 0 goes to g. Every other value, negative bytes included, goes to e.
      switch (type) {
         case 0:
            BaseQuickAdapter.g(holder, adapter, view);
            return;
         default:
            BaseQuickAdapter.e(holder, adapter, view);
            return;
      }
   }
}
