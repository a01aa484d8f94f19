/*
 * Concrete binding for fragment_account_delete with no bound expressions. The seven child views
 * pass up to the parent type. mDirtyFlags marks a requested rebind until executeBindings clears
 * it.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountDeleteBindingImpl extends FragmentAccountDeleteBinding {
   /**
    * Nineteen view ids mapped to distinct indices from 1 to 19. The ids listed include the
    * constraint layout, the back and close views, the check box and both buttons.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Written as 0 or 1 only, and always under synchronized(this).
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.constraintLayout, 1);
      sViewsWithIds.put(R.id.back, 2);
      sViewsWithIds.put(R.id.close, 3);
      sViewsWithIds.put(R.id.title, 4);
      sViewsWithIds.put(R.id.tag1, 5);
      sViewsWithIds.put(R.id.point1_1, 6);
      sViewsWithIds.put(R.id.content1_1, 7);
      sViewsWithIds.put(R.id.point1_2, 8);
      sViewsWithIds.put(R.id.content1_2, 9);
      sViewsWithIds.put(R.id.tag2, 10);
      sViewsWithIds.put(R.id.point2_1, 11);
      sViewsWithIds.put(R.id.content2_1, 12);
      sViewsWithIds.put(R.id.point2_2, 13);
      sViewsWithIds.put(R.id.content2_2, 14);
      sViewsWithIds.put(R.id.tag3, 15);
      sViewsWithIds.put(R.id.check_box, 16);
      sViewsWithIds.put(R.id.check_box_tip, 17);
      sViewsWithIds.put(R.id.btn_cancel, 18);
      sViewsWithIds.put(R.id.btn_confirm, 19);
   }

   public FragmentAccountDeleteBindingImpl(DataBindingComponent component, View root, CardImageView backImage, CardTextView titleView,
         CardTextView subtitleView, CheckBox checkBox, CardImageView closeImage, ConstraintLayout rootLayout, SuperTextView confirmButton) {
      // The views are forwarded in the same order the parent constructor declares.
      super(component, root, backImage, titleView, subtitleView, checkBox, closeImage, rootLayout, confirmButton);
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
         // Any nonzero flag means a rebind is pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flag is set before requestRebind, so hasPendingBindings is already true when the
         // rebind is requested.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Always false, because no observable fields are tracked.
      return false;
   }
}
