/*
 * A LineHeightSpan that forces every line it covers to a fixed pixel height by rescaling the font
 * metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

// 固定行高的 Span
public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight; // 新的行高

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        final var height = fm.descent - fm.ascent;
        // Zero or negative metrics would make the division below meaningless, so they are left
        // unchanged.
        if (height <= 0) return;

        final var originalLineHeight = this.lineHeight;
        final var ceil = (int) (float) Math.ceil(originalLineHeight);
        // Keeps descent's share of the original height. For example, with ascent -16, descent 4
        // and lineHeight 30, height is 20, descent becomes ceil(4 * 30 / 20) = 6, and ascent
        // becomes 6 - 30 = -24.
        fm.descent = (int) Math.ceil((double) fm.descent * ceil / height);
        fm.ascent = fm.descent - ceil;
    }
}
