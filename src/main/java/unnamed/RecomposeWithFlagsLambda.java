/*
 * Restart lambda that redraws the tone curve card through ToneCurvePanel with the state, insets
 * and enabled flag captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;

public final class RecomposeWithFlagsLambda implements Function2 {
    public final ToneCurveManager curveState;
    public final PaddingValues insets;
    public final boolean enabled;
    public final char flags;

    public RecomposeWithFlagsLambda(ToneCurveManager curveState, PaddingValues insets, boolean enabled, int flags) {
        this.curveState = curveState;
        this.insets = insets;
        this.enabled = enabled;
        this.flags = (char) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags. The flags were narrowed to
        // char, so only their low 16 bits survive.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ToneCurvePanel.drawCurveCard(this.curveState, this.insets, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
