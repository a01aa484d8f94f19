/*
 * Concrete fragment_album binding in which a static table numbers ten view ids and one dirty flag
 * tracks pending rebinds. invalidateAll sets the flag and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnero.removal.R;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding  {


    /**
     * Indices follow insertion order from 1 to 10; for example, tv_lock is 6 and tv_share is 10.
     * Each index is written as a literal, so a new entry needs its own unused number.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout4, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.albumRecycle, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.tv_lock, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_zoom, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
    }

    public FragmentAlbumBindingImpl(@NonNull View root, int localFieldCount,
            @Nullable Object bindingComponent) {
        // Forwards root, the caller's local field count and the component unchanged.
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * @return true if the Binding has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings true until executeBindings resets the flag to
                // 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }


}
