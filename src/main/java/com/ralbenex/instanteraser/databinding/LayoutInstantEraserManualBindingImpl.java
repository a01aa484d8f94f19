/*
 * Connects the manual eraser layout to its binding. mapBindings collects twelve slots, and the
 * constructor hands them to the base fields and registers the included bottom bar as a child
 * binding. The layout binds no expressions, so its state is mDirtyFlags plus the child's own
 * flags. invalidateAll marks both and schedules a pass, and hasPendingBindings asks both.
 * executeBindings clears the flag and runs the child, and a whole-object change reported by the
 * child sets bit 0x1 through onFieldChange.
 */
package com.ralbenex.instanteraser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.DataBindingVariables;

public class LayoutInstantEraserManualBindingImpl extends LayoutInstantEraserManualBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1 (innerLayout) contains the include whose binding fills slot 2, built from
        // layout_instant_eraser_bottom; the 12 matches the array size given to mapBindings.
        sIncludes.setIncludes(1
            , new String[] {"layout_instant_eraser_bottom"}
            , new int[] {2}
            , new int[] {com.ralbenex.instanteraser.R.layout.layout_instant_eraser_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id fills the slot given here, for example tsc_gap fills 7, which the constructor
        // passes as gapSlider; slots 0 to 2 come from the root and the include instead.
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.iv_instant_eraser_back, 3);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.iv_instant_eraser_next, 4);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.tsc_size, 5);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.tsc_softness, 6);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.tsc_gap, 7);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.constraintLayout3, 8);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.stv_ie_erase, 9);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.stv_ie_recover, 10);
        sViewsWithIds.put(com.ralbenex.instanteraser.R.ViewIds.stv_ie_transform, 11);
    }
    // Bit 0x1: included bottom binding changed; bit 0x2: full rebind requested.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutInstantEraserManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutInstantEraserManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the bottom binding, the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[9]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[10]
            , (com.ralbenex.commont.widget.SuperTextView) bindings[11]
            , (com.ralbenex.commont.widget.slider.TextSliderCompat) bindings[7]
            , (com.ralbenex.commont.widget.slider.TextSliderCompat) bindings[5]
            , (com.ralbenex.commont.widget.slider.TextSliderCompat) bindings[6]
            );
        // mapBindings finds tagged views by their tag, so the tag is cleared once the view is
        // captured.
        this.innerLayout.setTag(null);
        // Registers the child under local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.bottomBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so bottomBinding and mboundView0 are already set when it cascades into the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits, including a 0x1 from a child change, because the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty too.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have a pending child, which executeBindings would run.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBinding(((com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomBinding(com.ralbenex.instanteraser.databinding.LayoutInstantEraserBottomBinding BottomBinding, int fieldId) {
        // Only a change reported for the whole child marks the parent; any other field id returns
        // false, so no rebind is requested.
        if (fieldId == DataBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first; the child then runs its own pending bindings, which here only
        // clears its flag.
        executeBindingsOn(bottomBinding);
    }

}
