/*
 * Two-argument Compose content lambda that stores two objects and a float and, when invoked with a
 * Composer, passes them to one of two composable functions chosen by kind. The first constructor
 * sets kind 0 and routes a Modifier and a change callback to BeautyPanelUi.QualitySlider. The
 * second sets kind 1 and routes a state holder and an activity to GuidePanelUi.show.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.base.activity.BaseActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionFunction2 implements Function2 {
    public final byte kind;
    public final Object first;
    public final float scale;
    public final Object second;

    public ActionFunction2(Modifier modifier, float scale, Function1 onChange, int flags) {
        this.kind = 0;
        this.first = modifier;
        this.scale = scale;
        this.second = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float scale = this.scale;
        Object second = this.second;
        Object first = this.first;
        // Any kind other than 0 takes the default branch, which casts first and second back to
        // IntStateHolder2 and BaseActivity as the kind-1 constructor stored them. Both branches
        // return Unit because Function2 must yield a result.
        switch (kind) {
            case 0:
                BeautyPanelUi.QualitySlider((Modifier) first, scale, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                GuidePanelUi.show((IntStateHolder2) first, (BaseActivity) second, scale, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }

    public ActionFunction2(IntStateHolder2 stateHolder, BaseActivity activity, float scale, int flags) {
        this.kind = 1;
        this.first = stateHolder;
        this.second = activity;
        this.scale = scale;
    }
}
