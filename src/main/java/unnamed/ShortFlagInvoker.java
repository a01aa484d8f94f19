/*
 * Function2 taking a Composer and a changed-flags integer that calls handler.render with the
 * stored code and enabled flag. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShortFlagInvoker implements Function2 {

    public final DensityState2 handler;

    public final short code;

    public final boolean enabled;

    public ShortFlagInvoker(DensityState2 handler, int code, boolean enabled, int value2) {
        this.handler = handler;
        // The int code is narrowed to a short, so only its low 16 bits are kept.
        this.code = (short) code;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer f = (Composer) composer;
        ((Integer) value).getClass();
        // The changed-flags argument is only null-checked; render always receives flags derived
        // from the fixed 3079.
        int i = RecomposeScopeImplKt.updateChangedFlags(3079);
        handler.render(code, enabled, f, i);
        return Unit.INSTANCE;
    }
}
