/*
 * Draws a fixed prompt string centered in a rectangle. When the text does not fit as one line, it
 * is rewrapped at the rectangle's width. getLayout owns the layout cache: layout is the current
 * result, while cachedLayout and lastWidth keep the last build so that clearing layout rebuilds
 * only when the width changed. drawFitted is the entry point; it may change width and clear
 * layout, and it draws only when the result fits.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ralbenex.codeutils.AppContextHolder;
import com.zalnero.removal.R;

public final class StretchLabel {
    public final String text;
    public final LazyValue textPaint;
    public int width;
    public final float minWidth;
    public StaticLayout layout;
    public StaticLayout cachedLayout;
    public int lastWidth;

    public StretchLabel() {
        String string = AppContextHolder.getApplication().getString(R.string.label_stretch_prompt);
        string.getClass();
        this.text = string;
        // ObjectFactory7 case 1: white text, 16 dp.
        this.textPaint = new LazyValue(() -> {
            TextPaint paint = new TextPaint();
            paint.setColor(-1);
            paint.setTextSize(DisplayUnits.dpToPx(AppContextHolder.getApplication(), 16.0f));
            return paint;
        }, null);
        // Initial wrap width in pixels, used until drawFitted picks a width from a target
        // rectangle.
        this.width = 100;
        TextPaint textPaint = (TextPaint) this.textPaint.getValue();
        // Width of the first character only, used as the smallest allowed wrap width. The text
        // must have at least one character, or the range 0..1 is invalid.
        this.minWidth = Layout.getDesiredWidth(this.text, 0, 1, textPaint);
    }

    public final void drawCentered(Canvas canvas, RectF rectF) {
        // The integer division happens before the float conversion, so a width of 101 gives an
        // offset of 50.
        float targetX = rectF.centerX() - (float) (getLayout().getWidth() / 2);
        float targetY = rectF.centerY() - (float) (getLayout().getHeight() / 2);
        StaticLayout layout = getLayout();
        // The save and restoreToCount in finally keep the translation from leaking onto later
        // drawing, even if draw throws.
        int pushed = canvas.save();
        canvas.translate(targetX, targetY);
        try {
            layout.draw(canvas);
        } finally {
            canvas.restoreToCount(pushed);
        }
    }

    public final void drawFitted(Canvas canvas, RectF targetRect) {
        canvas.getClass();
        targetRect.getClass();

        int contentW;
        {
            StaticLayout lay = this.layout;
            // -1 means no layout has been built yet. It passes any width check, so the decision
            // falls to the height check and the line count; the call to getLayout there builds the
            // layout.
            contentW = lay != null ? lay.getWidth() : -1;
        }

        int contentH;
        {
            StaticLayout lay = this.layout;
            contentH = lay != null ? lay.getHeight() : -1;
        }

        boolean fitWidth;
        if (contentW <= targetRect.width()) {
            // Text counts as already fitting only when it stays on a single line; a wrapped layout
            // goes through the rewrap path below.
            fitWidth = contentH <= targetRect.height() && getLayout().getLineCount() <= 1;
        } else {
            fitWidth = false;
        }

        if (fitWidth) {
            drawCentered(canvas, targetRect);
            return;
        }

        // Wraps at the target width, but never narrower than one character. With a 40 px target
        // and a minWidth of 48, the width becomes 48.
        this.width = (int) targetRect.width();
        if ((float) this.width < this.minWidth) {
            this.width = (int) this.minWidth;
        }

        // Clearing the current layout makes getLayout produce one for the new width, reusing the
        // cached one if the width is unchanged.
        this.layout = null;

        boolean fits = getLayout().getWidth() <= targetRect.width()
            && getLayout().getHeight() <= targetRect.height();
        // If the rewrapped text still overflows, nothing is drawn in this call.
        if (fits) {
            drawCentered(canvas, targetRect);
        }
    }

    public final StaticLayout getLayout() {
        StaticLayout current = this.layout;
        if (current == null) {
            int width = this.width;
            StaticLayout newLayout;
            // lastWidth starts at 0, so the first call with width 100 always builds. The cached
            // layout is reused only when the width matches and a cached layout exists.
            if (this.lastWidth != width || (newLayout = this.cachedLayout) == null) {
                this.lastWidth = width;
                String str = this.text;
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(str, 0, str.length(),
                    (TextPaint) this.textPaint.getValue(), width);
                // Lines are centered, with line spacing at 1.3 times normal and no extra spacing.
                newLayout = builder.setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0.0F, 1.3F).build();
                newLayout.getClass();
                this.cachedLayout = newLayout;
            }
            this.layout = newLayout;
            return newLayout;
        }
        return current;
    }
}
