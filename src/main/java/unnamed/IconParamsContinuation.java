/*
 * Holds the arguments of one drawManIcon call so that the Compose runtime can replay it when its
 * scope recomposes. invoke takes the composer and an Integer that is only checked for type and
 * null. It forces the changed flags and calls drawManIcon with the stored values.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class IconParamsContinuation implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final float size;
    public final Function0 onClick;
    public final int changed;
    public final byte flags;

    /**
     * The parameter order differs from the field order: size, changed, flags, onClick, modifier,
     * enabled.
     */
    public IconParamsContinuation(float size, int changed, int flags, Function0 onClick, Modifier modifier, boolean enabled) {

        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        // Only the low 8 bits of flags survive the narrowing.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer1 = (Composer)composer;
        ((Integer)flags).getClass();

        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ComposeWidgets3.drawManIcon(this.size, changedFlags, this.flags, composer1, this.onClick, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
