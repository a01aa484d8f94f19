/*
 * Concrete binding for item_face_filte_new with no bound variables, so its dirty-flag cycle only
 * tracks whether a rebind is pending. invalidateAll marks the binding dirty and requests a rebind,
 * and hasPendingBindings reports the flag. executeBindings clears the flag without touching any
 * view. mDirtyFlags is read and written under the instance lock.
 */
package com.ralbenex.fu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ItemFaceFilteNewBindingImpl extends ItemFaceFilteNewBinding {
    /**
     * Maps view ids to slots 1 to 5 of the array that DataBinderMapperImpl passes to the
     * constructor; the card is not listed and takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * A non-zero value means a rebind is pending. DataBinderMapperImpl sets it to -1 before it
     * calls invalidateAll.
     */
    public long mDirtyFlags;

    static {
        viewIds.put(R.id.filter_image, 1);
        viewIds.put(R.id.filter_name, 2);
        viewIds.put(R.id.filter_empty_icon, 3);
        viewIds.put(R.id.filter_selected_icon, 4);
        viewIds.put(R.id.vip_tag, 5);
    }

    public ItemFaceFilteNewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView filterEmptyIcon,
            RoundImageView filterImage, AutoFitTextView filterName, ImageView filterSelectedIcon,
            CardConstraintLayout filterCard, ImageView vipTag) {
        super(bindingComponent, root, filterEmptyIcon, filterImage, filterName, filterSelectedIcon, filterCard, vipTag);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
