/*
 * Runs one of several editing actions against a SemanticsApplier when invoked, with the action
 * code fixed at construction choosing which one. Codes 1 to 6 act on the applier's focus state or
 * mode handler. Codes 0 and 4 both pass the applier to NodeBufferOps.apply. Any other code either
 * requests focus or shows the fallback action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraActionTask implements Function0 {
    public final byte action;
    public final SemanticsApplier applier;

    public CameraActionTask(SemanticsApplier applier, byte action) {
        this.action = action;
        this.applier = applier;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        SemanticsApplier semanticsApplier = this.applier;
        // Codes 0 and 4 return Unit. Every other path, including the breaks below, returns
        // Boolean.TRUE.
        switch (action) {
            case 0:
                NodeBufferOps.apply(semanticsApplier);
                return unit;
            case 1:
                semanticsApplier.focusState.copy(true);
                break;
            case 2:
                semanticsApplier.focusState.cut(true);
                break;
            case 3:
                semanticsApplier.focusState.paste();
                break;
            case 4:
                NodeBufferOps.apply(semanticsApplier);
                return unit;
            case 5:
                semanticsApplier.focusState.selectAll();
                break;
            case 6:
                // Runs the mode handler's runner with the current role value.
                ModeActionHandler modeHandler = semanticsApplier.editCallback.modeHandler;
                int value = semanticsApplier.roleInfo.value;
                modeHandler.owner.runner.run(value);
                break;
            // For any code above 6, focus is requested when the input is not focused; when it is
            // focused, the fallback is shown only if one is set.
            default:
                TextInputState textInputState = semanticsApplier.editCallback;
                FocusRequesterHolder focusRequesterHolder = semanticsApplier.stateInfo;
                if (!textInputState.isFocused()) {
                    FocusRequesterHolder.request(focusRequesterHolder);
                } else {
                    FallbackAction fallbackAction = textInputState.fallback;
                    if (fallbackAction != null) {
                        ((PlaybackController) fallbackAction).show();
                    }
                }
                return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }
}
