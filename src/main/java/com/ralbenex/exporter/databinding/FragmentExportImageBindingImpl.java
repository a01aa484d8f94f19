/*
 * Concrete FragmentExportImageBinding with a static table mapping fifteen view ids to indices 1
 * through 15 and a dirty flag. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings resets it, and hasPendingBindings is true only in between. onFieldChange never
 * reports a change, so those two calls are the only way the flag moves.
 */
package com.ralbenex.exporter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentExportImageBindingImpl extends FragmentExportImageBinding {

    /**
     * The eight field views are among these ids, but option_layout at 3 and tag_text at 8 sit
     * between them, so an index is not a field position. The vip_bg_image, vip_app_name,
     * vip_sub_description, btn_save_vip and ad_one entries have no field either.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 or 1 only: 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.option_layout, 3);
        sViewsWithIds.put(R.id.format, 4);
        sViewsWithIds.put(R.id.size, 5);
        sViewsWithIds.put(R.id.quality, 6);
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.tag_text, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.save_group_vip, 10);
        sViewsWithIds.put(R.id.vip_bg_image, 11);
        sViewsWithIds.put(R.id.vip_app_name, 12);
        sViewsWithIds.put(R.id.vip_sub_description, 13);
        sViewsWithIds.put(R.id.btn_save_vip, 14);
        sViewsWithIds.put(R.id.ad_one, 15);
    }

    public FragmentExportImageBindingImpl(DataBindingComponent __bindingComponent,
                                          View __root,
                                          ImageView back,
                                          TextView title,
                                          SaveCheckButtonGroup format,
                                          SaveCheckButtonGroup size,
                                          CardTextView quality,
                                          Group tag,
                                          SaveCheckButtonGroup save,
                                          View saveGroupVip) {
        // Passes the views in the superclass's parameter order; reordering them here would put
        // SaveCheckButtonGroups in the wrong fields without a compile error.
        super(__bindingComponent, __root, back, title, format, size, quality, tag, save, saveGroupVip);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so resetting the flag ends the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Returns true only while invalidateAll's 1 has not yet been cleared by
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Made after the synchronized block, so the rebind request runs without this object's lock
        // held.
        this.requestRebind();
    }
}
