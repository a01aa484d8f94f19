/*
 * Draws one glyph of a FontRasterizer as an inline replacement span in Android text. During
 * layout, getSize scales the glyph's stored width to the paint's font height and keeps the result
 * in spanWidth, along with scale. draw then paints an optional background rectangle of that width.
 * It renders two chars from the rasterizer's shared char array in the rasterizer's typeface and
 * restores the paint's own typeface afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/**
 * A replacement span that draws a single glyph using the typeface of a FontRasterizer.
 */
public final class FontRasterSpan extends ReplacementSpan {
    /**
     * Reused on every getSize call so the paint's metrics are read without allocating.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public float scale = 1f;
    /**
     * Pixel width computed by getSize and reused by draw for the background rectangle; it stays -1
     * until getSize runs.
     */
    public short spanWidth = -1;
    /**
     * Created on first need and reused across draw calls; each call overwrites it with a copy of
     * the incoming paint plus the non-metric styles.
     */
    public TextPaint cachedPaint;
    public final FontRasterizer rasterizer;

    /**
     * Creates a new FontRasterSpan.
     *
     * @param rasterizer the FontRasterizer whose glyph this span draws
     */
    public FontRasterSpan(FontRasterizer rasterizer) {
        NullChecks.requireNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint styledPaint = null;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(start, end, CharacterStyle.class);
            // A separate paint is only needed when spans other than this one style the text
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                styledPaint = this.cachedPaint;
                if (styledPaint == null) {
                    styledPaint = new TextPaint();
                    this.cachedPaint = styledPaint;
                }
                styledPaint.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    // Only draw-state styles such as color are applied here, because size was
                    // already fixed in getSize.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(styledPaint);
                    }
                }
            }
        }
        TextPaint textPaint;
        if (styledPaint != null) {
            textPaint = styledPaint;
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        } else {
            textPaint = null;
        }
        // A nonzero bgColor is drawn as a filled rectangle spanWidth wide; color and style are
        // saved and restored so the glyph is drawn with the paint's original settings.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + this.spanWidth;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        CodePointBreaker.getInstance().getClass();
        float baseline = y;

        // Falls back to the raw paint when neither a styled copy nor a TextPaint is available.
        Paint drawPaint = textPaint;
        if (drawPaint == null) {
            drawPaint = paint;
        }

        FontRasterizer rasterizer = this.rasterizer;

        ModelPipeline glyphs = rasterizer.glyphs;
        Typeface glyphTypeface = (Typeface) glyphs.extraState;

        Typeface typeface = drawPaint.getTypeface();
        drawPaint.setTypeface(glyphTypeface);

        // Each glyph takes two chars in the shared array, so glyph 5 starts at offset 10.
        int charOffset = rasterizer.glyphIndex * 2;
        canvas.drawText((char[]) glyphs.secondaryRef, charOffset, 2, x, baseline, drawPaint);
        // Restores the typeface because the same paint can go on to draw the text around the span.
        drawPaint.setTypeface(typeface);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Height is the distance from ascent to descent; for example, ascent -40 and descent 10
        // give 50.
        float height = Math.abs(metrics.descent - metrics.ascent) * 1.0F;

        FontRasterizer rasterizer = this.rasterizer;
        SparseIndexIterator heightTable = rasterizer.getTable();
        int heightOffset = heightTable.getShortAt(14);
        // The short at field slot 14 is an offset relative to the table's index, and a zero offset
        // makes the stored value count as 0. For example, height 50 over a stored 100 gives a
        // scale of 0.5.
        this.scale = height / (heightOffset != 0 ? ((ByteBuffer) heightTable.map).getShort(heightOffset + heightTable.index) : (short) 0);

        SparseIndexIterator repeatedTable = rasterizer.getTable();
        int repeatedOffset = repeatedTable.getShortAt(14);
        if (repeatedOffset != 0) {
            ((ByteBuffer) repeatedTable.map).getShort(repeatedOffset + repeatedTable.index);
        }

        SparseIndexIterator widthTable = rasterizer.getTable();
        int widthOffset = widthTable.getShortAt(12);
        // Width is the stored value at field slot 12 times scale, truncated to a short; a stored
        // 120 at scale 0.5 makes the span 60 wide.
        short width = spanWidth = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthTable.map).getShort(widthOffset + widthTable.index) : (short) 0) * this.scale);
        // Reports the paint's own metrics, so the line keeps the vertical metrics of the
        // surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return width;
    }
}
