/*
 * Holds the arguments of one iconChip call so that the Compose runtime can run it again when its
 * scope recomposes. invoke receives the composer and an Integer that is only checked for type and
 * null. It derives new changed flags from the stored ones, then replays the call with the stored
 * modifier, id, text, colors, size, enabled state, click handler and flag byte.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ButtonParamsContinuation implements Function2 {
    public final Modifier modifier;
    public final int id;
    public final String text;
    public final long colors;
    public final PackedColor size;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final byte flags;

    public ButtonParamsContinuation(Modifier modifier, int id, String text, long colors, PackedColor size, boolean enabled,
            Function0 onClick, int changed, int flags) {
        this.modifier = modifier;
        this.id = id;
        this.text = text;
        this.colors = colors;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        // Narrowed to a byte, so only the low 8 bits of the given flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer1 = (Composer)composer;
        ((Integer)flags).getClass();

        // OR-ing in 1 sets the lowest bit of the changed flags, which the Compose runtime reads as
        // a forced recomposition.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        PhotoEffectUi.iconChip(this.modifier, this.id, this.text, this.colors, this.size, this.enabled, this.onClick, composer1, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
