/*
 * Captures every argument of a TutorialScreenKt.LevelLabel call so Compose can run it again with a
 * fresh Composer when the scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonLayoutLambda implements Function2 {
    public final float size;
    public final LabelStyle labelStyle;
    public final Function3 content;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final Modifier modifier;

    public ButtonLayoutLambda(float f, LabelStyle labelStyle, Function3 threeArgFunction, Function1 function1, Function1 function12, Modifier uiModifier, int i) {
        this.size = f;
        this.labelStyle = labelStyle;
        this.content = threeArgFunction;
        this.firstAction = function1;
        this.secondAction = function12;
        this.modifier = uiModifier;
    }

    /**
     * The second argument is the changed-flags Integer. It is only null-checked through getClass.
     * LevelLabel gets updateChangedFlags(1) instead, so it re-evaluates its inputs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TutorialScreenKt.LevelLabel(this.size, this.labelStyle, this.content, this.firstAction, this.secondAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
