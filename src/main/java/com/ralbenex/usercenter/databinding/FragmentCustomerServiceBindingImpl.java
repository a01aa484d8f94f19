/*
 * Concrete binding for fragment_customer_service with nothing to bind. invalidateAll marks a
 * rebind and requests it, and executeBindings only clears the mark.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding {
   /**
    * Six view ids, each given a distinct index from 1 to 6.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 0 means clean and 1 means a rebind was requested.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.iv_back, 1);
      sViewsWithIds.put(R.id.iv_title, 2);
      sViewsWithIds.put(R.id.tv1, 3);
      sViewsWithIds.put(R.id.tv2, 4);
      sViewsWithIds.put(R.id.tv3, 5);
      sViewsWithIds.put(R.id.tv4, 6);
   }

   public FragmentCustomerServiceBindingImpl(View root, int localFieldCount, Object component) {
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
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flag is set before requestRebind, so the pending state already holds when the
         // rebind is requested.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observed fields exist, so the result is always false.
      return false;
   }
}
