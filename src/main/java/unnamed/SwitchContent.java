/*
 * Restart lambda for SearchComponents.Switch that stores the switch's enabled flag, callback,
 * checked flag, modifier and two flag words, and replays them with the given Composer on invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SwitchContent implements Function2 {
    public final boolean checked;
    public final Modifier modifier;
    public final short thumbSize;
    public final byte flags;
    public final Function1 interactionSource;
    public final boolean enabled;

    public SwitchContent(boolean z, Function1 function1, boolean z2, Modifier modifier, int i, int i2) {
        this.enabled = z;
        this.interactionSource = function1;
        this.checked = z2;
        this.modifier = modifier;
        // The changed word is stored as a short, so only its low 16 bits survive; for example,
        // 70000 becomes 4464.
        this.thumbSize = (short) i;
        // Only the low 8 bits of the default-argument flags are kept.
        this.flags = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // The short is widened and bit 0 forced on before updateChangedFlags normalizes it.
        SearchComponents.Switch(this.enabled, this.interactionSource, this.checked, this.modifier, c, RecomposeScopeImplKt.updateChangedFlags(this.thumbSize | 1), this.flags);
        return Unit.INSTANCE;
    }
}
