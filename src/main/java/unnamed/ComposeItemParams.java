/*
 * Stores the arguments of a LabeledFields.LabeledField call so the call can be replayed as a
 * function of a Composer and an Integer. invoke passes the stored values back in constructor
 * order, with three changes: the raw expandedArg int goes in place of the expanded boolean,
 * alignment and flags arrive as two normalized change words, and the Composer argument takes its
 * place before them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeItemParams implements Function2 {
    public final String title;
    public final Function1 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final OverflowMode border;
    public final InputColors fill;
    public final ThemeOverrides contentPadding;
    public final boolean selected;
    public final int tonalElevation;
    public final boolean expanded;
    private final int expandedArg;
    public final ShapeStyle shape;
    public final Function1 onDismiss;
    public final DataSourceProvider textStyle;
    public final PaintBrush icon;
    public final Function3 onClick;
    public final int alignment;
    public final int flags;
    public final char separator;

    public ComposeItemParams(String str, Function1 label, Modifier modifier2, boolean z, OverflowMode overflowMode, InputColors inputColors, ThemeOverrides themeOverrides, boolean z2, int i, int i2, ShapeStyle shapeStyle, Function1 onDismiss, DataSourceProvider dataSourceProvider, PaintBrush brush, Function3 triFunction, int i3, int i4, int i5) {
        this.title = str;
        this.label = label;
        this.modifier = modifier2;
        this.enabled = z;
        this.border = overflowMode;
        this.fill = inputColors;
        this.contentPadding = themeOverrides;
        this.selected = z2;
        this.tonalElevation = i;
        // Any nonzero i2 is kept only as true in expanded; the int itself is kept for invoke.
        this.expanded = i2 != 0;
        // invoke reads this int, not expanded, so the callee receives the caller's original
        // number.
        this.expandedArg = i2;
        this.shape = shapeStyle;
        this.onDismiss = onDismiss;
        this.textStyle = dataSourceProvider;
        this.icon = brush;
        this.onClick = triFunction;
        this.alignment = i3;
        this.flags = i4;
        // i5 is narrowed to a char, keeping only its low 16 bits, and invoke passes that char back
        // as the last argument.
        this.separator = (char) i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and otherwise unused. alignment gets its low
        // bit set before normalizing, so 0x30 becomes normalize(0x31).
        int j = ChangeFlags.normalize(this.alignment | 1);
        // flags is normalized as stored, with no bit forced on.
        int j2 = ChangeFlags.normalize(this.flags);
        LabeledFields.LabeledField(this.title, this.label, this.modifier, this.enabled, this.border, this.fill, this.contentPadding, this.selected, this.tonalElevation, this.expandedArg, this.shape, this.onDismiss, this.textStyle, this.icon, this.onClick, composer, j, j2, this.separator);
        return Unit.INSTANCE;
    }
}
