/*
 * Concrete binding for activity_user_agree with no bound expressions. mDirtyFlags only records
 * whether a rebind was requested, and executeBindings just clears it.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ActivityUserAgreeBindingImpl extends ActivityUserAgreeBinding {
   /**
    * Maps the back, title and webView ids to indices 1 to 3, matching the three child fields of
    * the binding.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 0 means nothing is pending and 1 means invalidateAll ran. Every read and write is inside
    * synchronized(this).
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.back, 1);
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.webView, 3);
   }

   public ActivityUserAgreeBindingImpl(DataBindingComponent component, View root, CardImageView backImage, TextView titleView, WebView webView) {
      super(component, root, backImage, titleView, webView);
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
         // The flag is set before requestRebind, so hasPendingBindings already reports true when
         // the rebind is requested.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are tracked, so a field change never asks for a rebind.
      return false;
   }
}
