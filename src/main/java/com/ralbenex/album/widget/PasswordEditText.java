/*
 * Password field with a trailing icon that switches between masked and plain text. The two icon
 * drawables are built lazily, one per state. The drawable that matches passwordVisible is set as
 * the end compound drawable at construction and after each switch. Touch handling records on down
 * whether the press hit the icon and switches only if the up also hits it; it consumes those
 * gestures instead of passing them to the text field.
 */
package com.ralbenex.album.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.LazyValue;
import unnamed.PasswordEditTextAttrs;
import unnamed.PasswordIconUpdater;

public final class PasswordEditText extends AppCompatEditText {

    public int iconWidth = -1;
    public int iconHeight = -1;

    public static final int DEFAULT_FLAGS = 0;

    public final LazyValue hideDrawable;
    public final LazyValue showDrawable;

    public boolean touchingIcon;

    public boolean passwordVisible;

    public PasswordEditText(Context context) {
        this(context, null, 6);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }


    /**
     * Bit 2 of defaultsMask discards attrs. The one-argument constructor passes 6 (bit set) and
     * the two-argument one passes 4 (bit clear). The superclass always receives 0.
     */
    public PasswordEditText(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        // The two lazy holders differ only in the byte given to PasswordIconUpdater: 0 for the
        // shown state and 1 for the hidden state.
        showDrawable = new LazyValue(new PasswordIconUpdater(context, this, (byte) 0), null);
        hideDrawable = new LazyValue(new PasswordIconUpdater(context, this, (byte) 1), null);
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, PasswordEditTextAttrs.ATTRS, 0, 0);
            // Attribute index 1 is read as the icon width and index 0 as the height. A value of -1
            // for either one leaves setIconBounds on the drawable's intrinsic size.
            this.iconWidth = styledAttributes.getDimensionPixelSize(1, -1);
            this.iconHeight = styledAttributes.getDimensionPixelSize(0, -1);
            styledAttributes.recycle();
        }
        // passwordVisible starts false, so the hide drawable is installed first.
        setCompoundDrawables(null, null, getCurrentDrawable(), null);
    }

    private Drawable getCurrentDrawable() {
        if (passwordVisible) {
            return getShowDrawable();
        }
        return getHideDrawable();
    }

    private Drawable getHideDrawable() {
        return (Drawable) hideDrawable.getValue();
    }

    private Drawable getShowDrawable() {
        return (Drawable) showDrawable.getValue();
    }

    public boolean isTouchOnIcon(int rawX) {
        Drawable currentDrawable = getCurrentDrawable();
        // Only x is tested. The press counts when it lies at or right of getRight() minus the icon
        // width minus twice the end padding; right 1000, icon 48 and padding 16 give a threshold
        // of 920. A null drawable never counts.
        return (currentDrawable != null) && (rawX >= (getRight() - currentDrawable.getBounds().width()) - (getPaddingEnd() * 2));
    }


    public void setIconBounds(Drawable drawable) {
        // Explicit sizes win only when both are set. Otherwise the intrinsic size is used if both
        // of its dimensions are positive, and failing that the bounds are left unchanged.
        if (this.iconWidth != -1 && this.iconHeight != -1) {
            drawable.setBounds(0, 0, this.iconWidth, this.iconHeight);
        } else if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

    }

    /**
     * Visibility toggles only when both the down and the up of a gesture land on the icon.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touchingIcon = isTouchOnIcon((int) motionEvent.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                if (this.touchingIcon && isTouchOnIcon((int) motionEvent.getRawX())) {
                    boolean visible = this.passwordVisible;
                    if (visible) {
                        if (visible) {
                            passwordVisible = false;
                            // The selection is saved and reapplied around the transformation swap
                            // so the cursor and the selected range stay in place when masking
                            // changes.
                            int selectionStart = getSelectionStart();
                            int selectionEnd = getSelectionEnd();
                            setTransformationMethod(PasswordTransformationMethod.getInstance());
                            setSelection(selectionStart, selectionEnd);
                            setCompoundDrawables(null, null, getCurrentDrawable(), null);
                            break;
                        }
                    } else if (!visible) {
                        passwordVisible = true;
                        int selectionStart = getSelectionStart();
                        int selectionEnd = getSelectionEnd();
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        setSelection(selectionStart, selectionEnd);
                        setCompoundDrawables(null, null, getCurrentDrawable(), null);
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
                break;
        }
        // After a down on the icon, this event and every later one up to the next down are
        // consumed, so super never receives them.
        if (this.touchingIcon) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }
}
