/*
 * Draws a text label on a rounded background bubble anchored at (x, y). The bubble's size is
 * textBounds plus the four sides of the lazily built padding rect. One TextPaint serves both
 * passes: draw fills the background, then applyTextStyle restyles the same paint for the text.
 * alignment 0 treats x as the bubble's left edge; any other value treats x as the right edge, so
 * the bubble grows leftward.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;

public final class TextBubble {
    public final int backgroundColor;
    public final byte alignment;
    public final float horizontalPadding;
    public final Rect textBounds;
    public final int textColor;
    public final LazyValue paddingRectProvider;
    public final String text;
    public final TextPaint textPaint;
    public final LazyValue textSizeProvider;
    public final float verticalPadding;
    public float x;
    public float y;

    public TextBubble(Context context, int resId, TextPaint paint, byte alignment) {
        this.alignment = alignment;
        String label = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(label, "context.getString(resId)");
        this.text = label;
        // Without a caller paint a new TextPaint is made; a supplied paint is changed in place by
        // every draw.
        if (paint == null) {
            paint = new TextPaint();
        }

        this.textPaint = paint;
        // Text size and padding are computed on first use through LazyValue rather than in the
        // constructor.
        this.textSizeProvider = new LazyValue(new TextBubbleTextSize(context), null);
        this.backgroundColor = Color.parseColor("#4D000000");
        this.textColor = Color.parseColor("#CCFFFFFF");
        this.textBounds = new Rect();
        this.horizontalPadding = DisplayUnits.dpToPx(context, 17.0F);
        this.verticalPadding = DisplayUnits.dpToPx(context, 15.0F);
        this.paddingRectProvider = new LazyValue(new TextBubblePadding(), null);
    }

    public final void applyTextStyle() {
        Paint paint = this.textPaint;
        paint.setStrokeWidth(0.0F);
        paint.setTextSize(((Number) this.textSizeProvider.getValue()).floatValue());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.textColor);
    }

    public final RectF getPaddingRect() {
        return (RectF) this.paddingRectProvider.getValue();
    }

    /**
     * x, y and textBounds are read at draw time, so they must be set before drawing. With text
     * 80x20 and padding 10 on each side, the bubble is 100x40 with corner radius 50.
     */
    public final void draw(Canvas canvas) {
        Paint paint = this.textPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.backgroundColor);
        switch (this.alignment) {
            case 0:
                float width = ((float) this.textBounds.width() + this.getPaddingRect().left) + this.getPaddingRect().right;
                float height = ((float) this.textBounds.height() + this.getPaddingRect().top) + this.getPaddingRect().bottom;
                float left = this.x;
                float top = this.y;
                float radius = width / 2;
                canvas.drawRoundRect(left, top, left + width, top + height, radius, radius, this.textPaint);
                break;
            default:
                width = ((float) this.textBounds.width() + this.getPaddingRect().left) + this.getPaddingRect().right;
                height = ((float) this.textBounds.height() + this.getPaddingRect().top) + this.getPaddingRect().bottom;
                left = this.x;
                top = this.y;
                radius = width / 2;
                canvas.drawRoundRect(left - width, top, left, top + height, radius, radius, this.textPaint);
                break;
        }

        // Must follow the background pass, which left the paint set to the background color.
        this.applyTextStyle();
        String label = this.text;
        switch (this.alignment) {
            case 0:
                // Subtracting textBounds.left and top puts the bounds' corner at the padded
                // corner. With x 100, left padding 10 and bounds.left 2, drawing starts at 108, so
                // the text's left edge falls at 110.
                canvas.drawText(label, (this.x + this.getPaddingRect().left) - (float) this.textBounds.left, (this.y + this.getPaddingRect().top) - (float) this.textBounds.top, paint);
                break;
            default:
                // Right-aligned text ends at x minus the right padding: x 300, padding 10, width
                // 80 and left 2 give 208, so the bounds span 210 to 290.
                canvas.drawText(label, (this.x - this.getPaddingRect().right) - (float) this.textBounds.width() - (float) this.textBounds.left, (this.y + this.getPaddingRect().top) - (float) this.textBounds.top, paint);
                break;
        }

    }
}
