/*
 * Draws a suffix string right after the typed text, without making it part of the text. The
 * setters store the suffix or its colour and invalidate, so onDraw runs again and draws the normal
 * text first and the suffix on top of it.
 */
package com.ralbenex.commont.widget.colorpicker.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that draws a fixed suffix (such as "%") right after the typed text.
 */
public class SuffixEditText extends AppCompatEditText {

    public static final int DEFAULT_VALUE = 0;

    private final TextPaint suffixPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    private String suffix;

    private ColorStateList suffixTextColor;

    public SuffixEditText(Context context) {
        super(context);
    }

    public SuffixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        invalidate();
    }

    public void setSuffixTextColor(ColorStateList color) {
        this.suffixTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (suffix == null || suffix.isEmpty()) {
            return;
        }
        // The suffix paint copies the view's paint so that size and typeface match. Recolouring
        // the copy leaves the view's own paint alone.
        suffixPaint.set(getPaint());
        // Without its own colour, the suffix follows the text colour for the current state.
        ColorStateList color = suffixTextColor != null ? suffixTextColor : getTextColors();
        suffixPaint.setColor(color.getColorForState(getDrawableState(), color.getDefaultColor()));
        CharSequence text = getText();
        // For example, a left padding of 12 and "50" measuring 20 px puts the suffix at x = 32.
        // Empty text puts the suffix at the padding.
        float x = getCompoundPaddingLeft() + (text == null ? 0f : getPaint().measureText(text, 0, text.length()));
        canvas.drawText(suffix, x, getBaseline(), suffixPaint);
    }
}
