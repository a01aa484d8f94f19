/*
 * Concrete thin binding whose binding state is the single field dirtyFlags. invalidateAll marks it
 * under the monitor and then calls requestRebind. executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlBbThinBindingImpl extends CtlBbThinBinding  {

    /**
     * Nonzero while a rebind is pending; only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    @Override
    public final boolean onFieldChange(int index, int id, Object bindable) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flag is all this does.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public CtlBbThinBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
        // Maps eight view ids to the indexes 1 through 8, for example R.id.tv_size to 1 and
        // R.id.stv_restore to 8.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tv_size, 1);
        viewIds.put(R.id.gradient_node_progress, 2);
        viewIds.put(R.id.stv_classic, 3);
        viewIds.put(R.id.stv_quick, 4);
        viewIds.put(R.id.quick_vip_tog, 5);
        viewIds.put(R.id.stv_twist, 6);
        viewIds.put(R.id.twist_vip_tog, 7);
        viewIds.put(R.id.stv_restore, 8);
    }
}
