/*
 * Concrete skin item binding. It keeps a single dirty flag and a static table of four view ids.
 * The four views come from the constructor and go to ItemSkinBinding. The lifecycle methods only
 * set, clear or read the flag.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ItemSkinBindingImpl extends ItemSkinBinding {

    /**
     * Maps superView to 1, tag to 2, point to 3 and red_point to 4. This follows the order of the
     * constructor's view arguments.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.superView, 1);
        sparseIntArray.put(R.id.tag, 2);
        sparseIntArray.put(R.id.point, 3);
        sparseIntArray.put(R.id.red_point, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Set to 0 under the lock with no view updates. After any invalidateAll, the next call
            // here leaves hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. Only 1 and 0 are ever written, so this is true
            // exactly between invalidateAll and executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;

            } else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block ends, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Zero local fields are registered, so there is nothing to observe and the result is
        // always false.
        return false;
    }

    /**
     * Forwards the component, the root and the four views in the same order to ItemSkinBinding.
     */
    public ItemSkinBindingImpl(DataBindingComponent dataBindingComponent, View view,
                               ShapeView shapeView, ShapeView shapeView2, SuperTextView superTextView, ImageView imageView) {
        super(dataBindingComponent, view, shapeView, shapeView2, superTextView, imageView);
    }
}
