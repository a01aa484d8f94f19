/*
 * Holds one dirty bit for an item_albums_manager row binding that binds no variables.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind. hasPendingBindings reads the flags
 * under this object's lock. executeBindings clears the flags and writes to no view.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.commont.widget.RoundImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ItemAlbumsManagerBindingImpl extends ItemAlbumsManagerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take indices 1 to 5, and index 0 is absent from the map.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }

    public long mDirtyFlags;

    public ItemAlbumsManagerBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkbox,ImageView delete,RoundImageView image,AppCompatTextView name,TextView num) {
        super(bindingComponent,  root, checkbox, delete, image, name, num);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Example: flags go from 0 to 1, and hasPendingBindings returns true until
            // executeBindings sets them back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed local fields, so change reports never mark this row dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
