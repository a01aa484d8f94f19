package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/** A text style that IndicatorTextView puts on its shared paint before drawing: colour, size, typeface. */
public final class DrawTextStyle {
    public int textColor;
    public float textSize;
    public Typeface typeface;

    public DrawTextStyle(int textColor, float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    /** A null typeface leaves the paint's typeface as it is. */
    public void applyTo(TextPaint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
