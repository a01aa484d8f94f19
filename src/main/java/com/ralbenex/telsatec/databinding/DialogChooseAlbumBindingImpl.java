/*
 * Concrete dialog_choose_album binding in which a static table numbers two view ids and a dirty
 * flag tracks whether a rebind is pending. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnero.removal.R;

public class DialogChooseAlbumBindingImpl extends DialogChooseAlbumBinding  {


    /**
     * Keys are R.id values and values are their indices in insertion order: dialog_title is 1 and
     * albumRecycleView is 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.albumRecycleView, 2);
    }

    public DialogChooseAlbumBindingImpl(@NonNull View root, int localFieldCount,
            @Nullable Object bindingComponent) {
        // Forwards the caller's local field count and component untouched.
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
                // Any nonzero value makes hasPendingBindings true; 1 is the only nonzero value
                // written.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }


}
