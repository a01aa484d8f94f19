/*
 * An AppCompatImageView drawn as a card. A CardHelper owns the RoundedShapeDrawable used as
 * background, and the corner, stroke, shadow and show-background setters forward to it. When the
 * corners are rounded, the image is clipped to the shape's fill path while drawing. Measuring can
 * replace the measured size with one that keeps a set aspect ratio. setBackground accepts only a
 * ColorDrawable, turned into the fill color, or the helper's own drawable. The superclass
 * constructor may call these setters while backgroundHelper is still null, hence the null checks
 * on a final field.
 */
package com.ralbenex.commont.widget.card;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.CardHelper;
import unnamed.AspectRatioMeasure;
import unnamed.IconProvider2;
import unnamed.Objects2;
import unnamed.RoundedShapeDrawable;

public class CardImageView extends AppCompatImageView implements IconProvider2 {

    public final CardHelper backgroundHelper;

    public float aspectRatio;

    public CardImageView(@NonNull Context context) {
        this(context, null, 6);
    }

    // Bit 2 of mask drops the attributes.
    public CardImageView(@NonNull Context context, @Nullable AttributeSet attrs, int mask) {
        // The mask test is repeated after the super call because the helper needs the same
        // filtered attrs. The one-argument constructor's 6 (6 & 2 = 2) drops them, and the
        // two-argument constructor's 4 (4 & 2 = 0) keeps them.
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        attrs = (mask & 2) != 0 ? null : attrs;
        CardHelper helper = new CardHelper(context, attrs, 0);
        helper.host = this;
        // Copies the view's current drawable state so the shape drawable starts in step with the
        // view.
        helper.getShapeDrawable().setState(getDrawableState());
        this.backgroundHelper = helper;
    }

    public CardImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * Goes straight to the superclass, skipping the filter in this class's setBackground.
     */
    @Override
    public final void setCallback(@NonNull RoundedShapeDrawable backgroundDrawable) {
        super.setBackground(backgroundDrawable);
    }

    public final CardHelper getBackgroundHelper() {
        return this.backgroundHelper;
    }

    public final float getDesiredAspect() {
        return this.aspectRatio;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        CardHelper helper = this.backgroundHelper;
        // Clip the image to the rounded shape while corners are rounded.
        boolean clipped = false;
        if (helper.getShapeDrawable().cornerRadius > 0F) {
            // Clipping is skipped when there is no image. The clipped flag makes restore run only
            // after a matching save.
            if (getDrawable() != null) {
                canvas.save();
                canvas.clipPath(helper.getShapeDrawable().fillPath);
                clipped = true;
            }
        }

        super.onDraw(canvas);

        if (clipped) {
            canvas.restore();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unlike the card layout, the normal measure runs first and is then overwritten. The
        // aspect size is bounded by the view's max width and height, and a null result keeps the
        // normal size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float aspectRation = aspectRatio;
        if (aspectRation > 0) {
            Size size = AspectRatioMeasure.measureWithAspect(this, widthMeasureSpec, heightMeasureSpec,
                    getMaxWidth(), getMaxHeight(), aspectRation);

            if (size != null) {
                setMeasuredDimension(size.getWidth(), size.getHeight());
            }
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The only place in this class where the helper is given the view's size.
        this.backgroundHelper.setSize(w, h);
    }

    @Override
    public void setBackground(@Nullable Drawable background) {
        // A ColorDrawable becomes the fill color instead of being installed.
        if (background instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) background).getColor());
        } else {
            // Only the card's own drawable is accepted as background.
            if (Intrinsics.areEqual(background,
                    this.backgroundHelper != null ? this.backgroundHelper.getShapeDrawable() : null)) {
                super.setBackground(background);
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Null only while the superclass constructor runs. The color lists on bottomEdge are
        // cleared before the single color is set.
        CardHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            RoundedShapeDrawable shapeDrawable = backgroundHelper.getShapeDrawable();
            shapeDrawable.bottomEdge.setColorLists(null, null);
            shapeDrawable.bottomEdge.setColor(color);
        }
    }

    public final void setCornerRadius(float radius) {
        CardHelper cardHelper = this.backgroundHelper;
        RoundedShapeDrawable shapeDrawable = cardHelper.getShapeDrawable();
        shapeDrawable.setCornerRadius(radius);
    }

    public final void setDesiredAspect(float desiredAspectRatio) {
        this.aspectRatio = desiredAspectRatio;
    }

    public final void setShadowEnabled(boolean enabled) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setShadowEnabled(enabled);
    }

    public final void setShowBackground(boolean showBackground) {
        CardHelper cardHelper = this.backgroundHelper;
        RoundedShapeDrawable shapeDrawable = cardHelper.getShapeDrawable();
        // Invalidates only when the flag actually changes.
        if (showBackground != shapeDrawable.visible) {
            shapeDrawable.visible = showBackground;
            shapeDrawable.invalidateSelf();
        }
    }

    public final void setStrokeColor(int color) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setStrokeColor(color);
    }

    public final void setStrokeEnabled(boolean enabled) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setStrokeEnabled(enabled);
    }

    public final void setStrokeWidth(float width) {
        CardHelper cardHelper = this.backgroundHelper;
        cardHelper.setStrokeWidth(width);
    }

}
