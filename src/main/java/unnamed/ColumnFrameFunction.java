/*
 * Re-invokes WhitenColorPanel.colorOptionButton with the eight captured arguments, in their stored
 * order, and the composer it is called with, returning Unit so it can act as a two-argument
 * composable lambda.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ColumnFrameFunction implements Function2 {
    public final Modifier modifier;
    public final WhitenColorState layoutState;
    public final CoroutineScope density;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final Insets2 arrangement;
    public final int flags;

    public ColumnFrameFunction(Modifier modifier, WhitenColorState layoutState, CoroutineScope density, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, Insets2 arrangement, int flags) {
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.density = density;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.arrangement = arrangement;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting bit 0 of the stored flags forces the call to run even if its arguments look
        // unchanged; updateChangedFlags then adjusts the mask before it is passed on.
        WhitenColorPanel.colorOptionButton(this.modifier, this.layoutState, this.density, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.arrangement, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
