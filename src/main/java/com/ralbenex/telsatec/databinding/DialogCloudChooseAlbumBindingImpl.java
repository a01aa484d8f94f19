/*
 * Concrete dialog_cloud_choose_album binding in which a static table numbers four view ids and a
 * dirty flag marks pending rebinds. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reads it, always under
 * synchronized(this).
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogCloudChooseAlbumBindingImpl extends DialogCloudChooseAlbumBinding  {


    /**
     * Filled once when the class loads; indices follow insertion order, so close is 1, title 2,
     * submit 3 and album_list 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.album_list, 4);
    }

    public DialogCloudChooseAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root, @NonNull RecyclerView albumList,
                                             @NonNull CardTextView closeButton,
                                             @NonNull CardTextView submitButton) {
        // Arguments go up in the order the parent constructor declares; swapping the two
        // CardTextView arguments would compile unnoticed.
        super(bindingComponent, root, albumList, closeButton, submitButton);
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
                dirtyFlags = 0x1L;
        }
        // Issued after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }


}
