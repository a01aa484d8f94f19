/*
 * Binding for dialog_unlock_discount with nothing to bind. The constructor forwards its views to
 * the parent, invalidateAll sets the dirty flag to 1 and requests a rebind, executeBindings only
 * clears the flag, and hasPendingBindings is true in between. No click listeners or visibility are
 * set here.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbenex.commont.unlock.widget.UnlockButton;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogUnlockDiscountBindingImpl extends DialogUnlockDiscountBinding {
    /**
     * Pairs thirteen view ids with indexes 1 through 13; the map is filled once in the static
     * initializer.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Holds 0 or 1, and it is only read and written under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.becomeVIP, 2);
        sparseIntArray.put(R.id.purchase_once, 3);
        sparseIntArray.put(R.id.give_up, 4);
        sparseIntArray.put(R.id.watch_video_ad_unlock, 5);
        sparseIntArray.put(R.id.share_with_friends_unlock, 6);
        sparseIntArray.put(R.id.claim_reward, 7);
        sparseIntArray.put(R.id.watch_video_ad_free_vip, 8);
        sparseIntArray.put(R.id.sign_tip_layout, 9);
        sparseIntArray.put(R.id.point_tip, 10);
        sparseIntArray.put(R.id.sign_tip, 11);
        sparseIntArray.put(R.id.purchased_member_tap_to_restore, 12);
        sparseIntArray.put(R.id.close, 13);
    }

    public DialogUnlockDiscountBindingImpl(DataBindingComponent component, View root, CardTextView cardTextView, CardTextView cardTextView2, ImageView imageView, CardTextView cardTextView3, ShapeView shapeView, CardTextView cardTextView4, AutoFitTextView autoFitTextView, UnlockButton unlockButton, TextView pointTip, LinearLayout signTipLayout, UnlockButton unlockButton2, UnlockButton unlockButton3) {
        // Arguments are forwarded in the same order, so their mapping to fields is the parent
        // constructor's.
        super(
                component,
                root,
                cardTextView,
                cardTextView2,
                imageView,
                cardTextView3,
                shapeView,
                cardTextView4,
                autoFitTextView,
                unlockButton,
                pointTip,
                signTipLayout,
                unlockButton2,
                unlockButton3);
    }

    /**
     * Only resets the flag, so calling it any number of times changes no view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns 1 before requestRebind, so hasPendingBindings is already true when the rebind is
     * requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so observable changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object sender) {
        return false;
    }
}
