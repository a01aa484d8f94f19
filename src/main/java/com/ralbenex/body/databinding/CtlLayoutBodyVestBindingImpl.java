/*
 * Binds a layout with a ConstraintLayout root to eight child views found by resource id; it has no
 * variables or expressions to evaluate. The constructor maps the view tree into a nine-slot array,
 * passes slots 1 to 8 to the superclass fields and keeps slot 0 as the root. Each rebind then only
 * clears the dirty flags.
 */
package com.ralbenex.body.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CtlLayoutBodyVestBindingImpl extends CtlLayoutBodyVestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is given a fixed slot in the array that mapBindings fills, and the superclass
        // call below reads the views back by these numbers. Changing an index here means changing
        // the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralbenex.body.R.id.iv_operate_left, 1);
        sViewsWithIds.put(com.ralbenex.body.R.id.iv_operate_right, 2);
        sViewsWithIds.put(com.ralbenex.body.R.id.iv_operate_compare, 3);
        sViewsWithIds.put(com.ralbenex.body.R.id.bg_view, 4);
        sViewsWithIds.put(com.ralbenex.body.R.id.tv_name, 5);
        sViewsWithIds.put(com.ralbenex.body.R.id.seekBar_size, 6);
        sViewsWithIds.put(com.ralbenex.body.R.id.tv_vest_eraser, 7);
        sViewsWithIds.put(com.ralbenex.body.R.id.rv_vest_material, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CtlLayoutBodyVestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is reserved for the root and the highest id slot is 8, so the array must hold 8 +
        // 1 = 9 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CtlLayoutBodyVestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields; nothing here is observed, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralbenex.commont.widget.seekbar.IndicatorSeekBar) bindings[6]
            , (com.ralbenex.commont.widget.autofit.AutoFitTextView) bindings[5]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker the layout put on the root, and setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, running the bindings only zeroes the flags, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
