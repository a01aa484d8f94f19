/*
 * Concrete FragmentExportVideoBinding. A static table gives thirteen view ids the indexes 1 to 13.
 * The constructor hands the root and seven views straight to the base class, and a single dirty
 * flag records whether a rebind is pending. No expressions are bound, so a rebind only clears the
 * flag and no field change is ever reported.
 */
package com.ralbenex.exporter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;

import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentExportVideoBindingImpl extends FragmentExportVideoBinding {

    /**
     * Maps each view id to an index from 1 through 13, in the order put below; index 0 is not
     * assigned in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.option_layout, 3);
        sViewsWithIds.put(R.id.format, 4);
        sViewsWithIds.put(R.id.size, 5);
        sViewsWithIds.put(R.id.frame_rate, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.save_group_vip, 8);
        sViewsWithIds.put(R.id.vip_bg_image, 9);
        sViewsWithIds.put(R.id.vip_app_name, 10);
        sViewsWithIds.put(R.id.vip_sub_description, 11);
        sViewsWithIds.put(R.id.btn_save_vip, 12);
        sViewsWithIds.put(R.id.ad_one, 13);
    }

    /**
     * invalidateAll sets this to 1 and executeBindings sets it back to 0. Each method here reads
     * or writes it under the instance lock.
     */
    public long mDirtyFlags;

    public FragmentExportVideoBindingImpl(final DataBindingComponent bindingComponent, final View root, final ImageView imageView,
            final TextView textView, final SaveCheckButtonGroup buttonGroup, final SaveCheckButtonGroup secondButtonGroup,
            final ComposeView composeView, final Group group, final SaveCheckButtonGroup thirdButtonGroup) {
        super(bindingComponent, root, imageView, textView, buttonGroup, secondButtonGroup, composeView, group,
                thirdButtonGroup);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is checked under the same lock that invalidateAll writes it under, so a
            // value set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables or expressions are bound, so clearing the flag is all a rebind does
            // here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Returns false for every field, because no observable is tracked and nothing can mark
        // this binding dirty.
        return false;
    }
}
