/*
 * Recomposition callback that captures every argument of a
 * StyledTextRenderer.SearchSuggestionRowText call. When run with a Composer, it replays that call
 * with refreshed changed flags and returns Unit. The constructor narrows two of the arguments into
 * smaller fields, and invoke widens them back before making the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class StyledTextInvoker implements Function2 {
    public final String text;
    public final Modifier textStyle;
    public final long fontSize;
    public final long lineHeight;
    public final FontWeight fontFamily;
    public final long letterSpacing;
    public final byte fontWeightCode;
    public final long background;
    public final boolean underlined;
    public final boolean softWrap;
    public final int maxLines;
    public final TextStyle overflow;
    public final long shadowColor;
    public final ParagraphStyleHolder paragraphStyle;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int scopeFlags;

    /**
     * fontWeightCode keeps only its low 8 bits, so 300 is stored as 44. underlined becomes true
     * for any non-zero value and is passed back as 1 or 0.
     */
    public StyledTextInvoker(String text, Modifier textStyle, long fontSize, long lineHeight, FontWeight fontFamily, long letterSpacing, int fontWeightCode, long background, int underlined, boolean softWrap, int maxLines, TextStyle overflow, long shadowColor, ParagraphStyleHolder paragraphStyle, int changedFlags, int changedFlagsTwo, int scopeFlags) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.fontWeightCode = (byte) fontWeightCode;
        this.background = background;
        this.underlined = underlined != 0;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.shadowColor = shadowColor;
        this.paragraphStyle = paragraphStyle;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.scopeFlags = scopeFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // ORing in 1 sets bit 0, which Compose's restart convention uses to force the call to run
        // rather than be skipped.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the first flags word carries that force bit; the second word goes through
        // updateChangedFlags without it.
        int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsTwo);
        // The flags come from the captured fields, not from invoke's second argument.
        StyledTextRenderer.SearchSuggestionRowText(this.text, this.textStyle, this.fontSize, this.lineHeight, this.fontFamily, this.letterSpacing, this.fontWeightCode, this.background, this.underlined ? 1 : 0, this.softWrap, this.maxLines, this.overflow, this.shadowColor, this.paragraphStyle, $composer2, $dirty, $dirty1, this.scopeFlags);
        return Unit.INSTANCE;
    }
}
