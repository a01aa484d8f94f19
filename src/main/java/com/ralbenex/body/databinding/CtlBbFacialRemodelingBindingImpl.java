/*
 * Concrete binding that keeps itself and its included skin binding in step. A change reported by
 * the child sets bit 1, invalidateAll sets the value 2 and invalidates the child, and
 * executeBindings clears the flags and then runs the child's pending bindings. idMap and
 * includeLayout together account for indexes 0 to 2.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlBbFacialRemodelingBindingImpl extends CtlBbFacialRemodelingBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includeLayout;
    public static final SparseIntArray idMap;

    public CtlBbFacialRemodelingBindingImpl(DataBindingComponent bindingComponent, View root, CtlBbSkinBinding skinBinding) {
        super(bindingComponent, root, skinBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only local field 0, the skin binding, is watched; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        CtlBbSkinBinding variable = (CtlBbSkinBinding) obj;
        // Only fieldId 0 marks this binding dirty, by setting bit 1 and returning true; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child still updates even though this binding
        // has no expressions of its own.
        this.skinBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a caller sees work even when dirtyFlags is 0.
        if (this.skinBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than or-ing it in, so bit 1 from an earlier child change is
            // replaced; either value is non-zero and reads as pending.
            this.dirtyFlags = 2;
        }
        this.skinBinding.invalidateAll();
        requestRebind();
    }

    static {
        // 3 is the view count: index 0 for the root, 1 for the include and 2 for indicator_view.
        ViewDataBinding.IncludedLayouts variantHolder = new ViewDataBinding.IncludedLayouts(3);
        includeLayout = variantHolder;
        // Declares that the view at index 0 holds the ctl_bb_skin include at index 1, built from
        // R.layout.ctl_bb_skin.
        variantHolder.setIncludes(0, new String[]{"ctl_bb_skin"}, new int[]{1}, new int[]{R.layout.ctl_bb_skin});
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Uses 2 because 0 and 1 are already taken by the root and the include.
        sparseIntArray.put(R.id.indicator_view, 2);
    }
}
