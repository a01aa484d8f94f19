/*
 * Wraps one of two composables as a (Composer, Integer) function: variant 0 calls ToggleFilter and
 * variant 1 calls AiStatusText, both with the stored click callback, modifier, text and status
 * flag. The constructor used sets the variant, told apart by its parameter order, and the trailing
 * int argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ToggleFilterAction implements Function2 {
    public final byte variant;
    public final Function0 onClick;
    public final boolean showAiStatus;
    public final Modifier stateTextModifier;
    public final String txt;

    public ToggleFilterAction(Modifier stateTextModifier, boolean showAiStatus, String txt, Function0 onClick, int i) {
        // Both constructors store the same four values; only the variant differs.
        this.variant = 0;
        this.stateTextModifier = stateTextModifier;
        this.showAiStatus = showAiStatus;
        this.txt = txt;
        this.onClick = onClick;
    }

    public ToggleFilterAction(String txt, Function0 onClick, Modifier stateTextModifier, boolean showAiStatus, int i) {
        this.variant = 1;
        this.txt = txt;
        this.onClick = onClick;
        this.stateTextModifier = stateTextModifier;
        this.showAiStatus = showAiStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ToggleFilterKt.ToggleFilter(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onClick, this.stateTextModifier, this.txt, this.showAiStatus);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same arguments as variant 0, in the same order, for the status text.
                AiScreensKt.AiStatusText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onClick, this.stateTextModifier, this.txt, this.showAiStatus);
                return Unit.INSTANCE;
            }
        }
    }
}
