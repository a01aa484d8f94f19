/*
 * Concrete binding for the forgot-password layout. It keeps one dirty-flag word and a static table
 * pairing view ids with indices. invalidateAll and requestRebind both write 1 to the word before
 * calling onward. hasPendingBindings reads the word under the same lock. executeBindings is
 * inherited, so whether the word returns to 0 depends on that inherited code.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.BindingComponent;

public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding {

    /**
     * Built once when the class loads and shared by every instance. Maps each listed view id to an
     * index from 1 to 13, with no entry at 0.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0 means nothing is pending, and any other value makes hasPendingBindings return true. This
     * class only reads and writes it inside synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any earlier bits are discarded. 1 is the only nonzero
            // value this class writes.
            mDirtyFlags = 1;
        }
        // Runs after the synchronized block ends, so the rebind does not execute while this
        // object's monitor is held.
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
    public final void requestRebind() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Keys are resource ids, so two ids with the same value would overwrite each other and
        // keep only the later index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_layout_title, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.prefix_1, 4);
        sViewsWithIds.put(R.id.sp_question1, 5);
        sViewsWithIds.put(R.id.et_answer1, 6);
        sViewsWithIds.put(R.id.prefix_2, 7);
        sViewsWithIds.put(R.id.sp_question2, 8);
        sViewsWithIds.put(R.id.et_answer2, 9);
        sViewsWithIds.put(R.id.prefix_3, 10);
        sViewsWithIds.put(R.id.sp_question3, 11);
        sViewsWithIds.put(R.id.et_answer3, 12);
        sViewsWithIds.put(R.id.btn_register, 13);
    }

    public FragmentForgetPwdBindingImpl(BindingComponent bindingComponent, View root, CardImageView back, CardTextView btnRegister, CustomInputEditText et1, CustomInputEditText et2, CustomInputEditText et3, TextView layoutAppName, TextView layoutEmailTtv, TextView prefix1, TextView prefix2, TextView prefix3) {
        super(bindingComponent, root, back, btnRegister, et1, et2, et3, layoutAppName, layoutEmailTtv, prefix1, prefix2, prefix3);
    }
}
