/*
 * Concrete password-reset binding that forwards its seven view references unchanged to the base
 * class. It tracks rebinding with a single flag word. `invalidateAll` sets the word to 1 and
 * requests a rebind, `hasPendingBindings` reports whether it is non-zero, and `executeBindings`
 * resets it to 0 without touching any view.
 */
package com.ralbenex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbenex.commont.widget.CustomInputEditText;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import unnamed.DataBindingComponent;

public class FragmentResetPwdBindingImpl extends FragmentResetPwdBinding  {

    /**
     * Gives slots 1 through 9 to the layout's view ids, from `R.id.back` at 1 to
     * `R.id.btn_register` at 9.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.tv_layout_title, 2);
        viewsWithIds.put(R.id.tv_email, 3);
        viewsWithIds.put(R.id.et_pwd, 4);
        viewsWithIds.put(R.id.close_pwd, 5);
        viewsWithIds.put(R.id.et_again_pwd, 6);
        viewsWithIds.put(R.id.close_again_pwd, 7);
        viewsWithIds.put(R.id.error_text, 8);
        viewsWithIds.put(R.id.btn_register, 9);
    }


    /**
     * Defaults to 0, and this constructor never calls `invalidateAll`, so a fresh instance reports
     * nothing pending until `invalidateAll` runs.
     */
    public long dirtyFlags;

    public FragmentResetPwdBindingImpl(DataBindingComponent bindingComponent, View view, CardImageView backButton, CardTextView registerButton, ImageView closePwdIcon, ImageView closeAgainPwdIcon, TextView errorText, CustomInputEditText pwdInput, CustomInputEditText againPwdInput) {
        super( bindingComponent, view, backButton, registerButton, closePwdIcon, closeAgainPwdIcon, errorText, pwdInput, againPwdInput );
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

}
