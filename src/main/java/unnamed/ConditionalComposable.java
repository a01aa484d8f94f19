/*
 * Restart lambda for one of two composables, chosen by the constructor used. Id 0 calls
 * ConditionalRowKt.conditionalRow and id 1 calls DtsUtil.drawChevronRow, each with the captured
 * modifier, Function0 and enabled flag, and with bit 0 of the flags set to force a run.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ConditionalComposable implements Function2 {
    public final byte id;
    public final Modifier content;
    public final Function0 state;
    public final boolean enabled;
    public final byte flags;

    /**
     * This overload takes enabled as an int, and any nonzero value means true.
     */
    public ConditionalComposable(Modifier content, int enabled, Function0 state, int flags) {
        id = (byte) 1;
        this.content = content;
        this.enabled = enabled != 0;
        this.state = state;
        // Only the low 8 bits of flags are kept, so 0x106 becomes 6.
        this.flags = (byte) flags;
    }

    public ConditionalComposable(int flags, Function0 state, Modifier content, boolean enabled) {
        id = (byte) 0;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0:
                Composer composer = (Composer) p1;
                ConditionalRowKt.conditionalRow(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, state, content, enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                // The flag is turned back into 1 or 0 for drawChevronRow.
                DtsUtil.drawChevronRow(enabled ? 1 : 0, RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer2, state, content);
                return Unit.INSTANCE;
        }
    }
}
