/*
 * Tracks pending rebinds for the photo-album fragment binding in the mDirtyFlags bit set, guarded
 * by this object's monitor. Each included binding has its own bit, set when it reports a
 * whole-object change: 0x1 for the edit-disabled footer, 0x2 for the header and 0x4 for the
 * edit-enabled footer. invalidateAll sets 0x8. executeBindings clears every bit and flushes all
 * three included bindings whichever bit was set. hasPendingBindings is true while any bit is set
 * or any include still has pending work.
 */
package com.ralbenex.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.card.CardImageView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPhotoAlbumBindingImpl extends FragmentPhotoAlbumBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 covers view indices 0 to 6. The three included layouts sit at 1, 2 and 3 under
        // the root at 0, and the views mapped below take 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"header_photo_album", "footer_photo_album_edit_disabled", "footer_photo_album_edit_enabled"},
            new int[] {1, 2, 3},
            new int[] {R.layout.header_photo_album, R.layout.footer_photo_album_edit_disabled, R.layout.footer_photo_album_edit_enabled});
        // Each id maps to its index within the 0-to-6 range sized above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photos_container, 4);
        sViewsWithIds.put(R.id.photos_view, 5);
        sViewsWithIds.put(R.id.add, 6);
    }

    public long mDirtyFlags;

    public FragmentPhotoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, CardImageView cardImage,FooterPhotoAlbumEditDisabledBinding footerEditDisabledBinding,FooterPhotoAlbumEditEnabledBinding footerEditEnabledBinding,HeaderPhotoAlbumBinding headerBinding,FrameLayout photosContainer,RecyclerView photosView) {
        super(bindingComponent,  root, cardImage, footerEditDisabledBinding, footerEditEnabledBinding, headerBinding, photosContainer, photosView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so any per-include bits set earlier are replaced by 0x8.
            // executeBindings flushes all three includes regardless of the bits.
            mDirtyFlags = 8L;
        }
        // Each included binding is invalidated too, so their own flags are set before the rebind
        // request.
        headerBinding.invalidateAll();
        footerEditDisabledBinding.invalidateAll();
        footerEditEnabledBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked after this object's lock is released. The order is header,
        // then disabled footer, then enabled footer, and the check stops at the first one with
        // pending work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerEditDisabledBinding.hasPendingBindings()) {
            return true;
        }
        if (footerEditEnabledBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids are not in field order: 0 is the edit-disabled footer, 1 the header and 2 the
        // edit-enabled footer. Each cast assumes the object passed matches its id.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterEditDisabledBinding((FooterPhotoAlbumEditDisabledBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((HeaderPhotoAlbumBinding) object, fieldId);
            case 2 :
                return onChangeFooterEditEnabledBinding((FooterPhotoAlbumEditEnabledBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterEditDisabledBinding(FooterPhotoAlbumEditDisabledBinding FooterEditDisabledBinding, int fieldId) {
        // Only BR._all, a whole-footer change, sets bit 0x1. A single-property change is ignored
        // and returns false.
        if (fieldId == com.zalnero.removal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderPhotoAlbumBinding HeaderBinding, int fieldId) {
        if (fieldId == com.zalnero.removal.BR._all) {
            synchronized(this) {
                    // Example: flags 0x1 from the disabled footer ORed with 0x2 give 0x3, and both
                    // bits stay set until executeBindings zeroes them.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterEditEnabledBinding(FooterPhotoAlbumEditEnabledBinding FooterEditEnabledBinding, int fieldId) {
        if (fieldId == com.zalnero.removal.BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to the edit-enabled footer, distinct from 0x1, 0x2 and the
                    // 0x8 used by invalidateAll.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before flushing, so a change reported while the includes execute
            // sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }

        // All three includes are flushed in this order every time, even when only one bit was set.
        headerBinding.executePendingBindings();
        footerEditDisabledBinding.executePendingBindings();
        footerEditEnabledBinding.executePendingBindings();
    }
}
