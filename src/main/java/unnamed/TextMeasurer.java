/*
 * Holds a TextPaint with text size 10 created per instance, plus a static ThreadLocal that gives
 * each thread its own slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {

    public static final ThreadLocal localCache = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        float textSize = 10.0F;
        textPaint.setTextSize(textSize);
    }
}
