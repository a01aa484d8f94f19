/*
 * Concrete binding for dialog_sign_in that forwards its eleven views to the parent and tracks
 * pending work with a single dirty flag. invalidateAll sets the flag to 1 and requests a rebind,
 * and hasPendingBindings is true while the flag is nonzero. executeBindings clears the flag
 * without writing to any view, so nothing in the layout is set from data here. onFieldChange
 * always returns false, leaving invalidateAll as the only path that marks the binding dirty.
 */
package com.ralbenex.commont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbenex.commont.signin.SignInView;
import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class DialogSignInBindingImpl extends DialogSignInBinding  {

    /**
     * Eighteen ids in slots 1 to 18. Their order differs from the constructor's field order, and
     * ids such as content_layout, left_clip and right_clip get no field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // A SparseIntArray keyed by the int resource id avoids boxing the keys that a HashMap
        // would need. The static block fills it once per class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_one, 1);
        sViewsWithIds.put(R.id.title_two, 2);
        sViewsWithIds.put(R.id.free_tag, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.content_title_one, 5);
        sViewsWithIds.put(R.id.content_title_two, 6);
        sViewsWithIds.put(R.id.day_list, 7);
        sViewsWithIds.put(R.id.claim_reward, 8);
        sViewsWithIds.put(R.id.video_sign_in, 9);
        sViewsWithIds.put(R.id.point_one, 10);
        sViewsWithIds.put(R.id.sign_tip_one, 11);
        sViewsWithIds.put(R.id.point_two, 12);
        sViewsWithIds.put(R.id.sign_tip_two, 13);
        sViewsWithIds.put(R.id.point_three, 14);
        sViewsWithIds.put(R.id.sign_tip_three, 15);
        sViewsWithIds.put(R.id.left_clip, 16);
        sViewsWithIds.put(R.id.right_clip, 17);
        sViewsWithIds.put(R.id.close, 18);
    }

    /**
     * Passes all eleven views straight to the parent constructor in the order received, so callers
     * must follow the parent's parameter order, not the slot order in the map.
     */
    public DialogSignInBindingImpl(DataBindingComponent bindingComponent, View root, CardTextView claimReward
        , ClickAnimImageView close, AutoFitTextView contentTitleOne, AutoFitTextView contentTitleTwo
        , SignInView dayList, ImageView freeTag, ShapeView pointThree, TextView signTipThree
        , TextView signTipTwo, TextView titleTwo, CardTextView videoSignIn) {
        super(bindingComponent, root, claimReward, close, contentTitleOne, contentTitleTwo, dayList,
            freeTag, pointThree, signTipThree, signTipTwo, titleTwo, videoSignIn);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending, and 1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                // Zero means no invalidateAll has happened since the last executeBindings, or
                // since construction, because a new instance starts at 0.
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Runs under the same lock as invalidateAll so a reset cannot interleave with a set on
        // another thread; without the lock, a 64-bit long is not read or written atomically.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
