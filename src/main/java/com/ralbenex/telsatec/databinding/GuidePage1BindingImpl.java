/*
 * Concrete binding for guide page 1 whose only state is a dirty flag guarded by the object's lock.
 * invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The static table maps eleven view ids to
 * slots 1 to 11.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class GuidePage1BindingImpl extends GuidePage1Binding  {

    public static final SparseIntArray viewIdIndexes;
    /**
     * The flag starts at 0, so a new instance reports nothing pending until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.mask, 1);
        viewIdIndexes.put(R.id.tv_skip, 2);
        viewIdIndexes.put(R.id.title, 3);
        viewIdIndexes.put(R.id.tag_1, 4);
        viewIdIndexes.put(R.id.content_1, 5);
        viewIdIndexes.put(R.id.tag_2, 6);
        viewIdIndexes.put(R.id.content_2, 7);
        viewIdIndexes.put(R.id.tag_3, 8);
        viewIdIndexes.put(R.id.content_3, 9);
        viewIdIndexes.put(R.id.guide_next, 10);
        viewIdIndexes.put(R.id.guide_cover, 11);
    }
    
    /**
     * @param view 视图
     */
    public GuidePage1BindingImpl(View view, 
        int v, Object obj) {
        super(view, v, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, and no view is touched.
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
        // The request runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object o) {
        return false;
    }


}
