/*
 * Composable content lambda for FeedbackScreen: caseId 0 draws FeedbackContent and any other value
 * draws ShowDialog, each with the stored Function0 and fixed changed flags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda15 implements Function2 {
    public final byte caseId;
    public final FeedbackScreen content;
    public final Function0 state;

    /**
     * The int argument is not stored.
     */
    public ContentLambda15(FeedbackScreen content, Function0 state, int unused, byte caseId) {
        this.caseId = caseId;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.caseId;
        Unit unit = Unit.INSTANCE;
        Function0 state = this.state;
        FeedbackScreen content = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                content.FeedbackContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            default:
                content.ShowDialog(state, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                return unit;
        }
    }
}
