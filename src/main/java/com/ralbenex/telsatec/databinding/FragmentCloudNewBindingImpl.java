/*
 * Concrete fragment_cloud_new binding in which a static table numbers 19 view ids and one dirty
 * flag records a pending rebind. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to 0, each under the instance lock.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCloudNewBindingImpl extends FragmentCloudNewBinding  {


    /**
     * Keys are R.id values and values run from 1 to 19 in insertion order, so back is 1, only_wifi
     * is 14 and goto_vip is 19. Numbering is per class: R.id.back maps to 1 here but to 2 in the
     * fragment_cloud and fragment_album tables.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rlLoad, 3);
        sViewsWithIds.put(R.id.iv_pro, 4);
        sViewsWithIds.put(R.id.account_type_tag, 5);
        sViewsWithIds.put(R.id.account_type, 6);
        sViewsWithIds.put(R.id.space_tag, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.image_count_tag, 9);
        sViewsWithIds.put(R.id.image_count, 10);
        sViewsWithIds.put(R.id.video_count_tag, 11);
        sViewsWithIds.put(R.id.video_count, 12);
        sViewsWithIds.put(R.id.only_wifi_tag, 13);
        sViewsWithIds.put(R.id.only_wifi, 14);
        sViewsWithIds.put(R.id.backups, 15);
        sViewsWithIds.put(R.id.backups_image, 16);
        sViewsWithIds.put(R.id.recovery, 17);
        sViewsWithIds.put(R.id.recovery_image, 18);
        sViewsWithIds.put(R.id.goto_vip, 19);
    }

    public FragmentCloudNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root, @NonNull TextView titleText, @NonNull CardImageView backButton,
                                       @NonNull CardConstraintLayout vipBanner,
                                       @NonNull CardTextView accountTypeText,
                                       @NonNull TextView spaceTagText, @NonNull ImageView vipIcon,
                                       @NonNull SwitchCompat onlyWifiSwitch,
                                       @NonNull CardConstraintLayout backupCard,
                                       @NonNull RelativeLayout recoveryLayout,
                                       @NonNull TextView spaceText, @NonNull TextView imageCountText) {
        // Passes the eleven view arguments and the component in the parent's parameter order,
        // which differs from its field declaration order.
        super(bindingComponent, root, titleText, backButton, vipBanner, accountTypeText,
                spaceTagText, vipIcon, onlyWifiSwitch, backupCard, recoveryLayout,
                spaceText, imageCountText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a binding pass only clears the flag.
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
        // Issued outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, so no field change ever triggers a rebind from here.
        return false;
    }


}
