/*
 * Defers one of three composable calls, picked by caseIndex, each given the stored int and the
 * Composer passed to invoke. The Integer argument is unboxed only to be discarded.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchLambda2 implements Function2 {
    public final byte caseIndex;
    /**
     * In case 0 and the default branch this is a plain argument; in case 1 it is the changed mask.
     */
    public final int value;

    public DispatchLambda2(int ver) {
        this.caseIndex = (byte)1;
        this.value = ver;
    }

    public DispatchLambda2(int value, int _unused_, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int verFinal = this.value;
        Composer $composer = (Composer) v1;
        ((Integer) v2).intValue();
        switch (b) {
            case 0:
                FaceAdjustmentPanels.drawVipTag(verFinal, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                // Only this branch turns the stored int into the changed mask, with bit 0 set.
                VersionChecker.check($composer, RecomposeScopeImplKt.updateChangedFlags(verFinal | 1));
                return unit;
            default:
                Preconditions4.validate(verFinal, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
