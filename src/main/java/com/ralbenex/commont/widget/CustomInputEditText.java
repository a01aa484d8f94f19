/*
 * EditText that resizes its compound drawables to an icon size read from XML. The constructor
 * stores the size. The first onMeasure passes it to applyCompoundDrawableSizes for the relative
 * drawables and then for the absolute ones; that method wraps each icon in a SizedDrawable with
 * its bounds set. onMeasure then clears the size, so later measures leave the icons alone.
 */
package com.ralbenex.commont.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseEditText;
import unnamed.SizedDrawable;
import unnamed.StyleableIds2;

public final class CustomInputEditText extends BaseEditText {
   public Size iconSize;

    public CustomInputEditText(Context context) {
        this(context, null);
    }

    public CustomInputEditText(Context context,  AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, StyleableIds2.CustomInputEditText);
            // Index 1 is the width and index 0 the height; an unset one reads as 0.
            int iconWidth = typeArray.getDimensionPixelSize(1, 0);
            int iconHeight = typeArray.getDimensionPixelSize(0, 0);
            // The size is kept when either side is positive; if both are zero, iconSize stays null
            // and onMeasure skips resizing.
            if (iconWidth > 0 || iconHeight > 0) {
                this.iconSize = new Size(iconWidth, iconHeight);
            }

            typeArray.recycle();
        }

    }

    // A missing side of the icon size is derived from the drawable's aspect ratio.
    public final void applyCompoundDrawableSizes( Drawable[] drawableArray, Size iconSize, boolean relative) {
        // The slots are handled in order, and a null slot stays null.
        if (drawableArray != null) {
             List<Drawable> newSizedIcons = new ArrayList<>(drawableArray.length);

            for( Drawable drawable : drawableArray) {
                SizedDrawable sizedDrawable = null;
                if (drawable != null) {
                    int originWidth = drawable.getIntrinsicWidth();
                    int originHeight = drawable.getIntrinsicHeight();
                    // When both sides are positive, the given size is used as it is, whatever the
                    // drawable's own shape.
                    if (iconSize.getWidth() > 0 && iconSize.getHeight() > 0) {
                        sizedDrawable = new SizedDrawable(drawable, iconSize);
                    } else if (iconSize.getWidth() > 0) {
                        if (originWidth > 0 && originHeight > 0) {
                            // When only the width is given, the height follows the intrinsic ratio
                            // with integer division, so a width of 48 on a 24x36 drawable gives 48
                            // * 36 / 24 = 72.
                            sizedDrawable = new SizedDrawable(drawable, new Size(
                                    iconSize.getWidth(),
                                    iconSize.getWidth() * originHeight / originWidth));
                        }
                    } else if (originWidth > 0 && originHeight > 0) {
                        // When only the height is given, the width follows the ratio the same way:
                        // a height of 48 on a 24x36 drawable gives 48 * 24 / 36 = 32. If the
                        // drawable reports no positive intrinsic size in either case, no wrapper
                        // is made and the slot ends up empty.
                        sizedDrawable = new SizedDrawable(drawable, new Size(
                                iconSize.getHeight() * originWidth / originHeight,
                                iconSize.getHeight()));
                    }
                }

                if (sizedDrawable != null) {
                    Size targetSize = (Size) sizedDrawable.size;
                    // setCompoundDrawables and setCompoundDrawablesRelative draw with the bounds a
                    // drawable already has, so the bounds are set here.
                    sizedDrawable.setBounds(0, 0, targetSize.getWidth(), targetSize.getHeight());
                }

                newSizedIcons.add(sizedDrawable);
            }

            if (relative) {
                // Indices 0 to 3 are start, top, end, bottom here and left, top, right, bottom in
                // the absolute call; both getters return four entries.
                setCompoundDrawablesRelative((Drawable) newSizedIcons.get(0), (Drawable) newSizedIcons.get(1), (Drawable) newSizedIcons.get(2), (Drawable) newSizedIcons.get(3));
            } else {
                setCompoundDrawables((Drawable) newSizedIcons.get(0), (Drawable) newSizedIcons.get(1), (Drawable) newSizedIcons.get(2), (Drawable) newSizedIcons.get(3));
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Size size = iconSize;
        if (size != null) {
            Drawable[] drawables = getCompoundDrawablesRelative();

            applyCompoundDrawableSizes(drawables , size, true);
            drawables = getCompoundDrawables();
            applyCompoundDrawableSizes(drawables, size, false);
           // Clearing the size makes the resize run once; later measures go straight to the
           // superclass.
           iconSize = null;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
