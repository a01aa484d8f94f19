/*
 * Captures the arguments of a RichTooltipPopup composable call and replays them when invoked with
 * a Composer and an Integer, which is the form the Compose runtime uses to rerun a restartable
 * call. The stored values are passed back in the same order they were captured.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BoundTwoArgAction implements Function2 {
    public final boolean flagE;
    public final DialogHandle configC;
    public final Modifier configD;
    public final ComposableLambda3 scopeF;
    public final ComposableLambda3 scopeA;
    public final Positioner context;

    public final short shortH;
    public final int count;

    public BoundTwoArgAction(Positioner positioner, ComposableLambda3 composableLambda3, DialogHandle dialogHandle, Modifier modifier2, boolean b, ComposableLambda3 composableLambda32, int i, int i2) {
        context = positioner;
        scopeA = composableLambda3;
        configC = dialogHandle;
        configD = modifier2;
        flagE = b;
        scopeF = composableLambda32;
        this.count = i;
        // The second int is narrowed to a short, so only its low 16 bits are kept.
        this.shortH = (short) i2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit before updateChangedFlags turns a count of 6 into 7, and the
        // adjusted flags are what the popup receives.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((count | 1));
        TooltipComposables.RichTooltipPopup(context, scopeA, configC, configD, flagE, scopeF, composer, changedFlags, shortH);
        return Unit.INSTANCE;
    }
}
