/*
 * Re-runs drawShadowCard with the target, modifier, timeout and default mask it captured. The
 * caller passes a Composer and changed flags, but the flags are rebuilt from the stored value with
 * bit 1 set and passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionInvoker4 implements Function2 {
    public final ShadowCardState target;
    public final short changed;
    public final byte $default;
    public final Modifier policy;
    public final long timeoutMillis;

    /**
     * changed and $default are narrowed to short and byte, so callers must pass values that fit or
     * the upper bits are lost.
     */
    public ActionInvoker4(ShadowCardState target, Modifier policy, long timeoutMillis, int changed, int $default) {
        this.target = target;
        this.policy = policy;
        this.timeoutMillis = timeoutMillis;
        this.changed = (short) changed;
        this.$default = (byte) $default;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed1 = (Integer) $changed;
        changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ShadowUtils.drawShadowCard(target, policy, timeoutMillis, composer, changed1, $default);
        return Unit.INSTANCE;
    }
}
