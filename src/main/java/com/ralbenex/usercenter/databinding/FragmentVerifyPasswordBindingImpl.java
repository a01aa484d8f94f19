/*
 * Concrete password-verification binding that forwards its eight view references to the base class
 * unchanged. It keeps a single flag word as its rebind state. `invalidateAll` sets the word to 1
 * and requests a rebind, `hasPendingBindings` tests it for non-zero, and `executeBindings` clears
 * it without updating any view.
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

public class FragmentVerifyPasswordBindingImpl extends FragmentVerifyPasswordBinding  {

    /**
     * Eleven ids fill slots 1 to 11, from `R.id.back` at 1 to `R.id.back_main` at 11.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.tip, 4);
        viewsWithIds.put(R.id.inputLayout, 5);
        viewsWithIds.put(R.id.inputEditText, 6);
        viewsWithIds.put(R.id.btn_confirm, 7);
        viewsWithIds.put(R.id.delete_success_layout, 8);
        viewsWithIds.put(R.id.img, 9);
        viewsWithIds.put(R.id.text, 10);
        viewsWithIds.put(R.id.back_main, 11);
    }


    /**
     * Defaults to 0; the constructor does not call `invalidateAll`, so a new instance reports no
     * pending bindings.
     */
    public long dirtyFlags;

    public FragmentVerifyPasswordBindingImpl(DataBindingComponent bindingComponent, View view, CardImageView backButton, CardTextView closeButton, CardTextView tipText, CardImageView mainImage, ConstraintLayout contentLayout, TextInputEditText inputEditText, TextInputLayout inputLayout, TextView titleText) {
        super( bindingComponent, view, backButton, closeButton, tipText, mainImage, contentLayout, inputEditText, inputLayout, titleText );
    }

    @Override
    public final void invalidateAll() {
        // Set under the lock; the rebind request is made only after the lock is released.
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
