/*
 * Tracks whether the album-manager fragment binding needs rebinding, using a bit set in
 * mDirtyFlags guarded by this object's monitor. A whole-object change reported by the included
 * header sets 0x1, and invalidateAll sets 0x2. executeBindings clears every bit and then flushes
 * the header's own pending bindings. hasPendingBindings is true while any bit is set or while the
 * header still has pending work.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAlbumManagerBindingImpl extends FragmentAlbumManagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 covers view indices 0 to 2: the root at 0, the included header at 1 and the
        // RecyclerView at 2. The header layout is registered as included under index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"header_album_manager"},
            new int[] {1},
            new int[] {R.layout.header_album_manager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.albums, 2);
    }

    public long mDirtyFlags;

    public FragmentAlbumManagerBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,HeaderAlbumManagerBinding headerBinding) {
        super(bindingComponent,  root, recyclerView, headerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a header bit set earlier is replaced by 0x2.
            // executeBindings flushes the header regardless of which bit is set.
            mDirtyFlags = 2L;
        }
        // The header is invalidated as well, so its own flags are set before the rebind is
        // requested.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after this object's lock has been released, because it guards its
        // own flags.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the header, is observed. Any other id returns false without touching
        // the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((HeaderAlbumManagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderAlbumManagerBinding HeaderBinding, int fieldId) {
        // Only a change to the header as a whole (BR._all) marks this binding dirty, and a
        // single-property change returns false. Example: flags 0 become 0x1, so hasPendingBindings
        // stays true until executeBindings runs.
        if (fieldId == com.zalnero.removal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the header is flushed, so a change reported during the flush
            // sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }

        headerBinding.executePendingBindings();
    }
}
