/*
 * An AppCompatImageView whose setVisibility only delegates to its superclass; the one-argument
 * constructor passes null attributes to the two-argument one.
 */
package com.ralbenex.photoeraser.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class VisibilityImageView extends AppCompatImageView {
    public VisibilityImageView(Context context) {
        this(context, null);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public VisibilityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
