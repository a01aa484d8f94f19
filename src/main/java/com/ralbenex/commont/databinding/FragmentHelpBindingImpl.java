/*
 * Binding for fragment_help with nothing to bind: invalidateAll sets the dirty flag to 1 and
 * requests a rebind, executeBindings only clears it, and onFieldChange ignores all changes.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {
    /**
     * Pairs the back, title and course_list ids with indexes 1, 2 and 3; it is filled once in the
     * static initializer.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.course_list, 3);
    }

    /**
     * Passes its arguments through unchanged, so the caller decides the field count and the
     * component.
     */
    public FragmentHelpBindingImpl(View view, int localFieldCount, Object component) {
        super(view, localFieldCount, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns 1 under the lock before requestRebind, so hasPendingBindings reports true until the
     * next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object sender) {
        return false;
    }
}
