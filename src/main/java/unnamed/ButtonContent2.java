/*
 * Captures every argument of a composable text row so Compose can replay the call on
 * recomposition: the constructor stores them and invoke passes them, with the Composer it is
 * given, to StyledTextRenderer.SearchSuggestionRow. Two values are narrowed on the way in, one to
 * a byte and one to a boolean, and both changed-flag words are normalized on each replay.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ButtonContent2 implements Function2 {
    public final int changed;
    public final int changedRepeat;
    public final AnnotatedString colors;
    public final long contentColor;
    public final TextStyle contentPadding;
    public final long disabledColor;
    public final byte flags;
    public final long ripple;
    public final ParagraphStyleHolder interactionSource;
    public final int iconSize;
    public final Modifier modifier;
    public final long borderColor;
    public final boolean enabled;
    public final long backgroundColor;
    public final boolean checked;
    public final FontWeight shape;

    public ButtonContent2(AnnotatedString colors, Modifier modifier, long j, long j2, FontWeight shape, long j3, int i, long j4, int i2, boolean z, int i3, TextStyle contentPadding, long j5, ParagraphStyleHolder interactionSource, int i4, int i5) {
        this.colors = colors;
        this.modifier = modifier;
        this.contentColor = j;
        this.disabledColor = j2;
        this.shape = shape;
        this.borderColor = j3;
        // Kept as a byte, so only the low 8 bits of i are stored; for example 300 is replayed as
        // 44.
        this.flags = (byte) i;
        this.backgroundColor = j4;
        // The int is stored as a boolean and turned back into 1 or 0 in invoke, so any nonzero
        // value such as 5 is replayed as 1.
        this.enabled = i2 != 0;
        this.checked = z;
        this.iconSize = i3;
        this.contentPadding = contentPadding;
        this.ripple = j5;
        this.interactionSource = interactionSource;
        this.changed = i4;
        this.changedRepeat = i5;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 (value 1) marks the replay as forced, as Compose restart lambdas do; the
        // second word is normalized without it.
        int iMarkChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iMarkChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedRepeat);
        // Arguments go back in constructor order, with the composer inserted before the two
        // changed words, so the callee's parameter order must match.
        StyledTextRenderer.SearchSuggestionRow(this.colors, this.modifier, this.contentColor, this.disabledColor, this.shape, this.borderColor, this.flags, this.backgroundColor, this.enabled ? 1 : 0, this.checked, this.iconSize, this.contentPadding, this.ripple, this.interactionSource, c, iMarkChanged, iMarkChanged2);
        return Unit.INSTANCE;
    }
}
