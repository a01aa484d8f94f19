/*
 * Concrete splash-page binding that keeps only a dirty flag under the object's lock. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero. The static table maps one view id, mask, to slot 1.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class GuidePageSplashBindingImpl extends GuidePageSplashBinding  {

    public static final SparseIntArray viewIdIndexes;
    /**
     * The flag starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.mask, 1);
    }
    
    /**
     * @param view 视图
     */
    public GuidePageSplashBindingImpl(View view, 
        int v, Object obj) {
        super(view, v, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, and no view changes.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object o) {
        return false;
    }


}
