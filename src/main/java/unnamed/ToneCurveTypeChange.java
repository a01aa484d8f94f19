package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tone-curve panel's changeCurveType: selects the curve (1 overall, 2 red, 4 green, 8 blue) and
 * shows the curve view (the default arm of DispatchLambda3).
 */
public final class ToneCurveTypeChange implements Function1 {
    private final ToneCurveController receiver;

    public ToneCurveTypeChange(ToneCurveController receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object arg) {
        int tab = ((Number) arg).intValue();
        Object unit = Unit.INSTANCE;
        ToneCurveController controller = this.receiver;
        // Tab changes are ignored while the dialog is showing.
        if (!controller.isDialogShowing()) {
            controller.currentStep.setIntValue(tab);
            controller.expandedState.setValue(Boolean.TRUE);
            ToneCurveManager manager = controller.manager;
            if (manager != null) {
                manager.setCurveType(tab);
            }
            controller.updateCanReset();
        }
        return unit;
    }
}
