/*
 * Concrete skin binding that forwards its four constructor arguments to CtlBbSkinBinding. It
 * tracks whether a rebind is pending in dirtyFlags, reading and writing it only inside
 * synchronized blocks on this instance.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlBbSkinBindingImpl extends CtlBbSkinBinding  {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    @Override
    public final boolean onFieldChange(int index, int id, Object bindable) {
        // Returns false for every index, id and bindable, so no field change marks this binding
        // dirty.
        return false;
    }

    public CtlBbSkinBindingImpl(DataBindingComponent bindingComponent, View root,
            View bgView, View lineView) {
        super(bindingComponent, root, bgView, lineView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; executeBindings sets it back
            // to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // Maps six view ids to the indexes 1 through 6 in the order written, for example R.id.line
        // to 4.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.textSlider, 1);
        viewIds.put(R.id.bg_view, 2);
        viewIds.put(R.id.stv_reset, 3);
        viewIds.put(R.id.line, 4);
        viewIds.put(R.id.rv_beautify_face_inner_functions, 5);
        viewIds.put(R.id.classification, 6);
    }
}
