/*
 * Concrete whiten-fix binding with no bound expressions. Its whole binding state is dirtyFlags,
 * which is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each
 * under this instance's lock.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlBbWhitenFixBindingImpl extends CtlBbWhitenFixBinding  {

    /**
     * 0 after executeBindings and 1 after invalidateAll.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    @Override
    public final boolean onFieldChange(int index, int id, Object bindable) {
        return false;
    }

    public CtlBbWhitenFixBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // Maps R.id.tsc_level to 1, R.id.tsc_size to 2 and R.id.color_list to 3.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tsc_level, 1);
        viewIds.put(R.id.tsc_size, 2);
        viewIds.put(R.id.color_list, 3);
    }
}
