/*
 * Concrete binding for guide page 2 that tracks one dirty flag under the object's lock.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings returns true while the flag is non-zero. The static table maps
 * sixteen view ids to slots 1 to 16.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnero.removal.R;

public class GuidePage2BindingImpl extends GuidePage2Binding  {

    public static final SparseIntArray viewIdIndexes;
    /**
     * The flag starts at 0, so a new instance reports nothing pending until invalidateAll is
     * called.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.mask, 1);
        viewIdIndexes.put(R.id.back, 2);
        viewIdIndexes.put(R.id.title, 3);
        viewIdIndexes.put(R.id.message1, 4);
        viewIdIndexes.put(R.id.message2, 5);
        viewIdIndexes.put(R.id.tag_1, 6);
        viewIdIndexes.put(R.id.content_1, 7);
        viewIdIndexes.put(R.id.tag_2, 8);
        viewIdIndexes.put(R.id.content_2, 9);
        viewIdIndexes.put(R.id.tag_3, 10);
        viewIdIndexes.put(R.id.content_3, 11);
        viewIdIndexes.put(R.id.tag_4, 12);
        viewIdIndexes.put(R.id.tag_5, 13);
        viewIdIndexes.put(R.id.tag_6, 14);
        viewIdIndexes.put(R.id.tag_7, 15);
        viewIdIndexes.put(R.id.guide_enter, 16);
    }
    
    /**
     * @param view 视图
     */
    public GuidePage2BindingImpl(View view, 
        int v, Object obj) {
        super(view, v, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this does, so the next hasPendingBindings returns false.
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
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object o) {
        return false;
    }


}
