/*
 * Concrete plump binding with no bound expressions. executeBindings only clears dirtyFlags,
 * invalidateAll sets it and requests a rebind, and hasPendingBindings reads it, each under this
 * instance's monitor.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class CtlBbPlumpBindingImpl extends CtlBbPlumpBinding  {

    /**
     * 0 means nothing is pending; invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    @Override
    public final boolean onFieldChange(int index, int id, Object bindable) {
        return false;
    }

    public CtlBbPlumpBindingImpl(View root, int localFieldCount, Object bindingComponent) {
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
        // Filled once at class load, mapping R.id.tsc_size to 1 and R.id.tsc_light to 2.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tsc_size, 1);
        viewIds.put(R.id.tsc_light, 2);
    }
}
