/*
 * Concrete binding for the login layout whose whole state is one dirty-flag word guarded by
 * synchronized(this). Unlike the forgot-password Impl, it overrides executeBindings to clear the
 * word. The chain invalidateAll, then requestRebind, then executeBindings moves the word 0, 1, 1,
 * 0, so hasPendingBindings reads false as soon as invalidateAll returns. No view is updated during
 * a rebind in this class.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Built once at class load. Pairs view ids with indices 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    /**
     * Only resets the word. No view is updated, so a rebind here just ends the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The 1 stored here lasts only until executeBindings runs after the lock is released.
            // Another thread calling hasPendingBindings in that gap can see true.
            mDirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Keys are resource ids. A repeated id value would keep only the later index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.sign_in_to_continue, 4);
        sViewsWithIds.put(R.id.til_email, 5);
        sViewsWithIds.put(R.id.inputEmailView, 6);
        sViewsWithIds.put(R.id.til_paw, 7);
        sViewsWithIds.put(R.id.inputPwdView, 8);
        sViewsWithIds.put(R.id.tv_forget_pwd, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, CardImageView back, CardTextView btnLogin, CardTextView btnRegister, ConstraintLayout constraintLayout, TextInputEditText inputEmailView, TextInputEditText inputPwdView, TextInputLayout tilEmail, TextInputLayout tilPaw, TextView tvForgetPwd) {
        super(bindingComponent, root, back, btnLogin, btnRegister, constraintLayout, inputEmailView, inputPwdView, tilEmail, tilPaw, tvForgetPwd);
    }
}
