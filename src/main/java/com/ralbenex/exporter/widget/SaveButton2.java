/*
 * A radio button that paints its own card. It shows a title line and an optional second line
 * centered in a rounded area, a shadow and bottom marker when checked, a plain background drawable
 * when not, and a tag drawable when vipFunction is set. The constructor reads the texts, text
 * sizes and flag from attributes and measures the text. onMeasure turns those sizes into the view
 * size, onSizeChanged places the drawables and text baselines, and onDraw reads all of them.
 * setTitle and setContent remeasure and go through relayoutText.
 */
package com.ralbenex.exporter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.zalnero.removal.R;

import androidx.appcompat.widget.AppCompatRadioButton;
import unnamed.AttrIds;
import unnamed.DensityConverter;
import unnamed.DensityDelegate6;
import unnamed.DensityFactory;
import kotlin.math.MathKt;

public final class SaveButton2 extends AppCompatRadioButton implements DensityConverter {
    /**
     * Built from the context in the constructor; every dp value here and every DensityConverter
     * method goes through it.
     */
    public final DensityDelegate6 scaler;

    /**
     * Any of the three drawables may be null, and each use checks first. Their bounds are set in
     * onSizeChanged.
     */
    public final Drawable vipTagDrawable;
    public final Drawable selectBottomDrawable;
    public final Drawable unselectDrawable;

    /**
     * Paints the title; onDraw resets its color on every draw from the checked state.
     */
    public final TextPaint labelPaint = new TextPaint();


    public final Paint shadowPaint = new Paint();
    /**
     * 11 dp in pixels, for example 22 px at density 2, used for the corners of the shadowed card.
     */
    public final float cornerRadius;

    public String label = "";
    public String displayContent = "";

    /**
     * Text sizes in pixels. Widths and heights come from getTextBounds, except labelWidth, which
     * is the measureText advance.
     */
    public float labelWidth;
    public float displayWidth;
    public float labelHeight;
    public float displayHeight;

    /**
     * Baselines passed to drawText. labelX is set in onSizeChanged and relayoutText; the others
     * are set in updateTextPositions.
     */
    public float labelX;
    public float labelY;

    public float displayX;

    public float displayY;

    /**
     * Extra height added in onMeasure on top of the text or spec height: 30 dp, rounded to pixels.
     */
    public final int minHeight;

    /**
     * Extra width added in onMeasure: 5 dp, rounded to pixels.
     */
    public final int spacing;

    /**
     * Height of the text block, used as the height when the height spec is AT_MOST.
     */
    public float totalHeight;

    /**
     * Wider of the two lines, used as the width when the width spec is AT_MOST.
     */
    public float minWidth;


    /**
     * The card area: full width, from 14 dp down to 90% of the height less 2 dp.
     */
    public final RectF bounds = new RectF();
    public boolean vipFunction;

    /**
     * Gap between the two lines, read from attribute index 3; it is 0 when absent.
     */
    public float contentSpacing;

    /**
     * The content paint is built on first use through getContentPaint.
     */
    private TextPaint contentPaint;

    private TextPaint getContentPaint() {
        if (contentPaint == null) {
            contentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            contentPaint.setColor(0xff777777);
        }
        return contentPaint;
    }

    /**
     * Passed as both the default style attribute and the default style resource, so no default
     * style applies.
     */
    public static final int DEFAULT_ZERO = 0;

    public SaveButton2(final Context context) {
        this(context, null, 6);
    }

    public SaveButton2(final Context context, final AttributeSet attrs) {
        // Mask 4 has the 2 bit clear, so attrs reach the super constructor and the attribute block
        // below.
        this(context, attrs, 4);
    }

    public SaveButton2(final Context context, final AttributeSet attrs, final int defaultsMask) {
        // bit 2 of the mask drops the attributes; the default style is always 0
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        scaler = DensityFactory.create(context);
        selectBottomDrawable = context.getDrawable(R.drawable.save_select_bottom);
        vipTagDrawable = context.getDrawable(R.drawable.icon_save_vip_tag);
        unselectDrawable = context.getDrawable(R.drawable.save_unselect_btn);
        minHeight = scaler.dpToRoundedPx(30f);
        spacing = scaler.dpToRoundedPx(5f);

        // Blur and downward offset scale with density; at density 2 the blur is 12 px and the
        // offset 8 px.
        shadowPaint.setShadowLayer(6 * scaler.getDensity(), 0, 4 * scaler.getDensity(), Color.parseColor("#40C6BCBC"));
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(0xffffffff);

        // With no attributes the text paints keep their defaults, and labelWidth, minWidth, totalHeight
        // and contentSpacing stay 0. Measuring then adds only padding, spacing and minHeight.
        if (attrs != null && (defaultsMask & 2) == 0) {
            // Indices into AttrIds.circleAttrs: 0 is the title, 1 the second line, 2 the
            // second-line text size (23 px default), 3 the line gap, 4 the title text size (28 px
            // default) and 5 the tag flag.
            final TypedArray types = context.getTheme().obtainStyledAttributes(attrs, AttrIds.circleAttrs, DEFAULT_ZERO, DEFAULT_ZERO);
            try {
                labelPaint.setTextSize(types.getDimension(4, 28f));
                labelPaint.setColor(0xff000000);
                labelPaint.setAntiAlias(true);
                vipFunction = types.getBoolean(5, false);

                String result = types.getString(1);
                if (result != null) {
                    displayContent = result;
                    // This measures with the content paint's default text size, because its real
                    // size is only set on the next statement.
                    measureDisplayText();
                }

                getContentPaint().setTextSize(types.getDimension(2, 23f));

                contentSpacing = types.getDimension(3, 0f);


                result = types.getString(0);

                if (result != null) {
                    label = result;
                    measureLabel();
                    labelWidth = labelPaint.measureText(label);
                }

                // Measured again now that both text sizes are final. The title height is
                // unchanged, and the second line is remeasured at its real size if it is
                // non-empty.
                measureLabel();
                measureDisplayText();
                totalHeight = labelHeight + contentSpacing + displayHeight;

                minWidth = labelWidth > displayWidth ? labelWidth : displayWidth;

            } finally {
                // Runs even if reading an attribute throws, so the TypedArray is always recycled.
                types.recycle();
            }
        }
        cornerRadius = 11 * scaler.getDensity();
    }

    /**
     * Centers the text block vertically on bounds and the second line horizontally on the width;
     * labelX is left as the caller set it. For example, with a second line, centerY 50,
     * labelHeight 20, displayHeight 16 and contentSpacing 6, the block is 42 high, so displayY is
     * 71 and labelY is 49. Without a second line, labelY is 50 + 10 = 60.
     */
    public final void updateTextPositions() {
        if (displayContent.length() > 0) {
            displayX = getWidth() / 2f - displayWidth / 2f;
            float centerY = bounds.centerY();
            float contentHeight = labelHeight + displayHeight + contentSpacing;
            labelY = centerY + contentHeight / 2f - displayHeight - contentSpacing;
            displayY = centerY + contentHeight / 2f;
        } else {
            labelY = bounds.centerY() + labelHeight / 2f;
        }
    }

    /**
     * When the text is empty this leaves the previous width and height, so an emptied second line
     * still counts in totalHeight and minWidth.
     */
    public final void measureDisplayText() {
        if (displayContent.length() > 0) {
            final Rect bounds = new Rect();
            getContentPaint().getTextBounds(displayContent, 0, displayContent.length(), bounds);
            displayHeight = bounds.height();
            displayWidth = bounds.width();
        }
    }

    /**
     * Takes only the height; callers set labelWidth separately with measureText. label must be
     * non-null.
     */
    public final void measureLabel() {
        final Rect bounds = new Rect();
        labelPaint.getTextBounds(label, 0, label.length(), bounds);
        this.labelHeight = bounds.height();
    }

    @Override
    public final void drawableStateChanged() {
        // onDraw picks its drawables and title color from isChecked, so any state change must
        // repaint.
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public float getDensity() {
        // The DensityConverter methods forward to scaler; dpToPx and pxToDp compute from the
        // density directly.
        return scaler.density;
    }

    @Override
    public float getFontScale() {
        return scaler.fontScale;
    }

    @Override
    public final long dpToSp(final float dp) {
        return scaler.dpToSp(dp);
    }

    /**
     * Returns the same value as dpToSp.
     */
    public final long dpToPacked(final float dp) {
        return scaler.dpToSp(dp);
    }

    @Override
    public final float dpToPx(final float dp) {
        return scaler.getDensity() * dp;
    }

    @Override
    public final int dpToRoundedPx(final float dp) {
        return scaler.dpToRoundedPx(dp);
    }

    @Override
    public final long packedDpToPx(final long dp) {
        return scaler.packedDpToPx(dp);
    }

    @Override
    public final float pxToDp(final float px) {
        return px / scaler.density;
    }

    @Override
    public final long packedPxToDp(final long px) {
        return scaler.packedPxToDp(px);
    }

    @Override
    public final float spToPx(final long sp) {
        return scaler.spToPx(sp);
    }

    @Override
    public final float spToDpValue(final long sp) {
        return scaler.spToDpValue(sp);
    }

    @Override
    public final float pxIntToDp(final int px) {
        return scaler.pxIntToDp(px);
    }

    @Override
    public final long pxIntToSp(final int px) {
        return scaler.pxIntToSp(px);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Custom drawing follows the radio button's own drawing, inside save and restore.
        super.onDraw(canvas);
        canvas.save();
        // Checked: the shadowed card, the bottom marker and a black title. Unchecked: the plain
        // background and a gray title.
        if (isChecked()) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            if (selectBottomDrawable != null) {
                selectBottomDrawable.draw(canvas);
            }
            labelPaint.setColor(0xff000000);
        } else {
            if (unselectDrawable != null) {
                unselectDrawable.draw(canvas);
            }
            labelPaint.setColor(Color.parseColor("#777777"));
        }

        if (vipFunction) {
            if (vipTagDrawable != null) {
                vipTagDrawable.draw(canvas);
            }
        }
        // Both lines use the baselines from onSizeChanged; the second line uses the lazily built
        // content paint.
        if (displayContent.length() > 0) {
            canvas.drawText(label, labelX, labelY, labelPaint);
            canvas.drawText(displayContent, displayX, displayY, getContentPaint());
        } else {
            canvas.drawText(label, labelX, labelY, labelPaint);
        }
        canvas.restore();
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST replaces the spec size with the text size, while EXACTLY and UNSPECIFIED keep
        // the spec size. Padding, spacing and minHeight are added in every case.
        if (widthMode == View.MeasureSpec.AT_MOST) {
            width = (int) minWidth;
        }
        if (heightMode == View.MeasureSpec.AT_MOST) {
            height = (int) totalHeight;
        }

        // For example, with AT_MOST, minWidth 80.7, padding 10 each side and spacing 10, the width
        // is 80 + 20 + 10 = 110. With totalHeight 42, padding 8 each and minHeight 60, the height
        // is 42 + 16 + 60 = 118.
        int measuredWidth = getPaddingStart() + getPaddingEnd() + spacing + width;
        int measuredHeight = getPaddingTop() + getPaddingBottom() + minHeight + height;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // top is 14 dp; left stays 0 at any density.
        int top = scaler.dpToRoundedPx(14f);
        float left = scaler.getDensity() * 0f;

        if (vipTagDrawable != null) {
            // An 18 dp square whose left edge is 11 dp in from the right, so about 7 dp of it lies
            // past the right edge, raised 6 dp above top. For example, at density 2 with w 200 the
            // bounds are (178, 16, 214, 52).
            int tagSize = scaler.dpToRoundedPx(18f);
            int tagLeft = w - scaler.dpToRoundedPx(11f);
            int tagTop = top - scaler.dpToRoundedPx(6f);
            vipTagDrawable.setBounds(tagLeft, tagTop, tagLeft + tagSize, tagTop + tagSize);
        }

        if (selectBottomDrawable != null) {

            // A bar one fifth of the width, centered, covering the last fifteenth of the height.
            // For example, w 200 and h 150 give (80, 140, 120, 150).
            float imageRegionWidth = w / 10f;
            int markerLeft = (int) (w / 2f - imageRegionWidth);
            int markerTop = (int) (h / 15f * 14f);
            int markerRight = (int) (w / 2f + imageRegionWidth);
            selectBottomDrawable.setBounds(markerLeft, markerTop, markerRight, h);
        }

        float right = w - left;
        // For example, h 150 at density 2 gives 135 minus 4, which is 131.
        float bottom = (int) (h / 10f * 9f) - scaler.getDensity() * 2f;

        bounds.set(left, top, right, bottom);

        if (unselectDrawable != null) {
            // Rounded to whole pixels because Drawable bounds are ints.
            unselectDrawable.setBounds(MathKt.roundToInt(bounds.left),
                    MathKt.roundToInt(bounds.top),
                    MathKt.roundToInt(bounds.right),
                    MathKt.roundToInt(bounds.bottom));
        }


        // Must be set before updateTextPositions, which never touches labelX.
        labelX = w / 2f - labelWidth / 2f;
        updateTextPositions();
    }

    public final boolean getIfVIPFunction() {
        return vipFunction;
    }

    public final void setIfVIPFunction(final boolean vipFunction) {
        this.vipFunction = vipFunction;
        // Only repaints, because the tag is not part of the measured size.
        invalidate();
    }

    /** The second line (the size or quality shown); remeasured and redrawn. */
    public final void setContent(final String content) {
        // content must be non-null, since measureDisplayText calls length() on it.
        displayContent = content;
        measureDisplayText();
        relayoutText();
    }

    /** The first line. */
    public final void setTitle(final String title) {
        // title must be non-null. The height comes from text bounds and the width from
        // measureText.
        label = title;
        measureLabel();
        labelWidth = labelPaint.measureText(label);
        relayoutText();
    }

    /** Sizes and places both lines again after one of them changed, then redraws. */
    private void relayoutText() {
        totalHeight = labelHeight + contentSpacing + displayHeight;
        minWidth = Math.max(labelWidth, displayWidth);
        // Uses the current width. If requestLayout then changes the size, onSizeChanged places the
        // text again.
        labelX = getWidth() / 2f - labelWidth / 2f;
        updateTextPositions();
        // Needed because minWidth and totalHeight feed onMeasure under AT_MOST.
        requestLayout();
        invalidate();
    }

    public final String getDisplayContent() {
        return displayContent;
    }
}
