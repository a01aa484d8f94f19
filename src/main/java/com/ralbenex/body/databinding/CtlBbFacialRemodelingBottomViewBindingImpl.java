/*
 * Concrete bottom-view binding with no bound expressions. dirtyFlags marks a pending rebind from
 * invalidateAll until executeBindings clears it, and idMap indexes five view ids.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlBbFacialRemodelingBottomViewBindingImpl extends CtlBbFacialRemodelingBottomViewBinding {
    public long dirtyFlags;
    public static final SparseIntArray idMap;

    public CtlBbFacialRemodelingBottomViewBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Returns false for every field, so nothing observed can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock; requestRebind then runs outside it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Indexes run skin 1, face 2, eye 3, nose 4 and mouth 5, so a sixth id would take 6.
        sparseIntArray.put(R.id.skin, 1);
        idMap.put(R.id.face, 2);
        idMap.put(R.id.eye, 3);
        idMap.put(R.id.nose, 4);
        idMap.put(R.id.mouth, 5);
    }
}
