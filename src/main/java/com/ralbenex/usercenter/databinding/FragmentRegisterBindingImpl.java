/*
 * Binds the registration screen's views. A static table gives each view id a slot, `bindings`
 * scans the root once into an 18-slot array, and the private constructor casts those slots into
 * the base binding's typed fields. It then tags the root with this object and marks everything
 * dirty. Rebind state is one flag word: `invalidateAll` sets it, `hasPendingBindings` reads it and
 * `executeBindings` clears it, each under the instance lock.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.commont.widget.spinner.CustomSpinner;
import com.zalnero.removal.R;

import unnamed.ArtistState;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    /**
     * Slots 1 through 17 are taken here and the constructor reads slot 0 as the root
     * `FrameLayout`, which is why `bindings` asks for 18 slots.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 1);
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.back, 3);
        viewsWithIds.put(R.id.tv_layout_title, 4);
        viewsWithIds.put(R.id.et_email, 5);
        viewsWithIds.put(R.id.et_pwd, 6);
        viewsWithIds.put(R.id.et_again_pwd, 7);
        viewsWithIds.put(R.id.llQuestion, 8);
        viewsWithIds.put(R.id.safeQuTitle, 9);
        viewsWithIds.put(R.id.sp_question1, 10);
        viewsWithIds.put(R.id.et_answer1, 11);
        viewsWithIds.put(R.id.sp_question2, 12);
        viewsWithIds.put(R.id.et_answer2, 13);
        viewsWithIds.put(R.id.sp_question3, 14);
        viewsWithIds.put(R.id.et_answer3, 15);
        viewsWithIds.put(R.id.btn_register, 16);
        viewsWithIds.put(R.id.touchView, 17);
    }

    public final FrameLayout rootLayout2;
    /**
     * The -1 never survives construction: this initializer runs before the constructor body, whose
     * `invalidateAll` leaves the word at 1, so a new instance reports pending bindings.
     */
    public long dirtyFlags = -1;

    /**
     * The array is built inside the `this(...)` argument because Java allows no statements before
     * the chained constructor call.
     */
    public FragmentRegisterBindingImpl(View view) {
        this(view, bindings(view));
    }

    // The views are looked up once and then handed to the base binding.
    private FragmentRegisterBindingImpl(View view, Object[] bindings) {
        // Slot numbers must agree with `viewsWithIds`. For example, `R.id.et_email` is put in slot
        // 5, so `bindings[5]` is cast to `CustomInputEditText`; a view of another type there
        // throws `ClassCastException`.
        super( null, view, (CardImageView) bindings[3], (CardTextView) bindings[16], (ConstraintLayout) bindings[2], (CustomInputEditText) bindings[7], (CustomInputEditText) bindings[11], (CustomInputEditText) bindings[13], (CustomInputEditText) bindings[15], (CustomInputEditText) bindings[5], (CustomInputEditText) bindings[6], (LinearLayout) bindings[8], (NestedScrollView) bindings[1], (CustomSpinner) bindings[10], (CustomSpinner) bindings[12], (CustomSpinner) bindings[14], (ProxyView) bindings[17] );
        this.rootLayout2 = (FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Stores this binding on the root view under the `R.id.dataBinding` key, so it can be
        // reached from the view itself.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The third argument to `mapBindings` is null and the table is `viewsWithIds`.
     */
    private static Object[] bindings(View root) {
        Object[] bindings = ArtistState.mapBindings(root, 18, null,
                viewsWithIds);
        return bindings;
    }

}
