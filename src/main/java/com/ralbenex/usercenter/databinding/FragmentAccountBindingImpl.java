/*
 * Concrete binding for fragment_account with nothing to bind. The dirty flag is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings, always under
 * synchronized(this).
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {
   /**
    * Eleven view ids, each given a distinct index from 1 to 11.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Only the values 0 (clean) and 1 (rebind requested) are written.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.back, 1);
      sViewsWithIds.put(R.id.tv_email_tip, 2);
      sViewsWithIds.put(R.id.tv_email, 3);
      sViewsWithIds.put(R.id.you_can, 4);
      sViewsWithIds.put(R.id.point1, 5);
      sViewsWithIds.put(R.id.tag1, 6);
      sViewsWithIds.put(R.id.point2, 7);
      sViewsWithIds.put(R.id.tag2, 8);
      sViewsWithIds.put(R.id.point3, 9);
      sViewsWithIds.put(R.id.tag3, 10);
      sViewsWithIds.put(R.id.deleteAccount, 11);
   }

   public FragmentAccountBindingImpl(View root, int localFieldCount, Object component) {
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
         // The flag is set before requestRebind, so a check made during the rebind request sees
         // pending work.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observed fields exist here, so changes never trigger a rebind.
      return false;
   }
}
