/*
 * Concrete binding for dialog_purchase_push with no expressions. mDirtyFlags records whether
 * invalidateAll asked for a rebind, and executeBindings resets it to 0.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class DialogPurchasePushBindingImpl extends DialogPurchasePushBinding {
   /**
    * Four view ids, each given a distinct index from 1 to 4.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.iv_back, 1);
      sViewsWithIds.put(R.id.tv_free_tag, 2);
      sViewsWithIds.put(R.id.tv_free_subscribe, 3);
      sViewsWithIds.put(R.id.iv_arrow, 4);
   }

   public DialogPurchasePushBindingImpl(View root, int localFieldCount, Object component) {
      super(root, localFieldCount, component);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The flag is read under the same lock as the writes, so a value set by invalidateAll on
         // another thread is seen.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flag is set before requestRebind, so the pending state is visible when the rebind
         // is asked for.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Always false, because nothing observable is attached to this binding.
      return false;
   }
}
