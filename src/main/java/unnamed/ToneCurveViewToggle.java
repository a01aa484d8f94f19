package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tone-curve panel's toggleCurveView: shows or hides the curve view unless the tool is read-only
 * (case 20 of LambdaDispatcher6).
 */
public final class ToneCurveViewToggle implements Function0 {
    private final ToneCurveController receiver;

    public ToneCurveViewToggle(ToneCurveController receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ToneCurveController controller = this.receiver;
        boolean readOnly = controller.isLocked();
        MutableState showSaveHint = controller.expandedState;
        if (!readOnly) {
           // The save hint toggles only when the controller is not read-only.
           showSaveHint.setValue(!(Boolean)showSaveHint.getValue());
        }

        return Unit.INSTANCE;
    }
}
