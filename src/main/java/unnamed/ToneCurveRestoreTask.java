package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tone curve's undo step, run on the main thread by ToneCurveUndoAction (case 25 of
 * SuspendTaskRunner2): the manager takes the saved style, and the action
 * keeps the style it replaced, so the same action swaps them back on the next run.
 */
public final class ToneCurveRestoreTask implements Function2 {
    private final ToneCurveController controller;
    private final ToneCurveUndoAction ref;

    public ToneCurveRestoreTask(ToneCurveController controller, ToneCurveUndoAction ref) {
        this.controller = controller;
        this.ref = ref;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object returnValue = null;
        ToneCurveManager manager = controller.manager;
        // The style in effect before applying is captured here and stored into
        // ref.value at the end, so ref ends up holding the previous style.
        if (manager != null) {
            returnValue = manager.style;
        }
        ToneCurveParameter parameter = (ToneCurveParameter) ref.value;
        ToneCurveManager currentManager = controller.manager;
        if (currentManager != null) {
            currentManager.applyStyle(parameter, false);
        }
        // A null parameter is still passed to applyStyle, but tab, origin and apply
        // state are left unchanged. updateCanReset runs in both cases.
        if (parameter != null) {
            int curveType = parameter.activeCurveType;
            controller.currentStep.setIntValue(curveType);
            boolean isDefault = parameter.isDefault();
            controller.originState.setValue(isDefault);
            controller.setCompareEnabled(!controller.isOriginState());
        }
        controller.updateCanReset();
        ref.value = returnValue;
        return Unit.INSTANCE;
    }
}
