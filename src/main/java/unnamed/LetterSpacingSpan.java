/*
 * Span that turns a fixed letter spacing into the em-based value Paint expects, and applies it the
 * same way for drawing and measuring so that measured widths match drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // The effective size includes the horizontal scale: spacing 2 at size 20 and scale 1 gives
        // 0.1 em. A zero size leaves the paint unchanged rather than divide by zero.
        float textSize = tp.getTextSize() * tp.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.letterSpacing / textSize);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float textSize = tp.getTextSize() * tp.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.letterSpacing / textSize);
    }
}
