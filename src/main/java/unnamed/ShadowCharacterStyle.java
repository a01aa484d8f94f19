/*
 * A text span that applies a fixed shadow to the TextPaint every time the text's draw state is
 * updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowCharacterStyle extends CharacterStyle {

    public final float shadowDy;
    public final float shadowDx;
    public final float shadowRadius;
    public final int shadowColor;

    public ShadowCharacterStyle(float dx, float dy, float radius, int color) {
        this.shadowColor = color;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // setShadowLayer takes the radius first and the color last, which differs from the
        // constructor's order of dx, dy, radius, color.
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
