/*
 * Recomposition callback that re-invokes one of two composables with captured arguments, chosen by
 * kind. The four-argument constructor sets kind 0, which calls showFilterNoneContent with count,
 * options and flag. The three-argument constructor sets kind 1, which calls BackArrowIcon. invoke
 * takes the Composer and an Integer as its two arguments and returns Unit in both branches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionFunction implements Function2 {

    public final byte kind;
    public final int count;
    public final boolean flag;
    public final Function0 options;

    public ActionFunction(int count, int i, Function0 options, boolean flag) {
        this.kind = 0;
        this.count = count;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        Function0 options = this.options;
        boolean flag = this.flag;
        Composer composer = (Composer) first;
        Integer changed = (Integer) second;
        switch (kind) {
            case 0:
                changed.getClass();
                AdSdkComposables.showFilterNoneContent(count, RecomposeScopeImplKt.updateChangedFlags(7), composer, options, flag);
                return unit;
            default:
                changed.intValue();
                // In kind 1, count is the changed-bits value and is ORed with 1 before
                // updateChangedFlags, so a count of 6 becomes 7; kind 0 passes a fixed 7 instead.
                BeautyComposables.BackArrowIcon(flag, options, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                return unit;
        }

    }

    public ActionFunction(boolean flag, Function0 options, int count) {
        this.kind = 1;
        this.flag = flag;
        this.options = options;
        this.count = count;
    }
}
