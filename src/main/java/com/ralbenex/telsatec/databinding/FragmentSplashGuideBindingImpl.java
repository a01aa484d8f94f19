/*
 * Concrete splash-guide binding whose only state is a dirty flag guarded by the object's lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The static table maps four view ids to slots
 * 1 to 4, while the views themselves are found by the base constructor.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class FragmentSplashGuideBindingImpl extends FragmentSplashGuideBinding  {

    public static final SparseIntArray viewsWithIds;
    /**
     * The flag starts at 0 because nothing sets it in the constructor, so a new instance reports
     * no pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 1);
        viewsWithIds.put(R.id.skip, 2);
        viewsWithIds.put(R.id.indicator, 3);
        viewsWithIds.put(R.id.experience_now, 4);
    }
    
    /**
     * @param view 视图
     */
    public FragmentSplashGuideBindingImpl(View view, 
        int v, Object obj) {
        super(view, v, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Running only clears the flag, and no view is changed.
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
        // The request is made after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object o) {
        return false;
    }


}
