/*
 * Concrete save screen binding with no binding expressions. It observes nothing and sets no view
 * properties, so its dirty mask only tracks whether a rebind was requested. invalidateAll sets bit
 * 0x1 and requests a rebind, and hasPendingBindings reports true until the next executeBindings
 * clears the mask. onFieldChange always returns false.
 */
package com.telsatec.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.SuperTextView;

import com.zalnero.removal.R;

public class FragmentVideoSaveBindingImpl extends FragmentVideoSaveBinding  {

    /**
     * Slot numbers 1 to 11 for the layout's views that carry ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, so a fresh instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.save_image, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.aft_format, 4);
        sViewsWithIds.put(R.id.tv_format, 5);
        sViewsWithIds.put(R.id.aft_size, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.iv_save, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
    }

    @Override
    public final void executeBindings() {
        // Only clears the mask, under the lock; there are no view updates to make.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public FragmentVideoSaveBindingImpl(View view, int localFieldCount, Object bindingComponent, SuperTextView ivBack,
            AppCompatImageView ivMore, AppCompatImageView ivSave, RoundImageView saveImage, TextView tvMore,
            TextView tvSave, TextView tvSize) {
        super(view, localFieldCount, bindingComponent, ivBack, ivMore, ivSave, saveImage, tvMore, tvSave, tvSize);
    }
}
