/*
 * Runs one focus action chosen by actionId and returns Unit. Ids 0 to 2 call
 * FocusController.clearFocus on the stored controller, and any other id calls moveFocus on it with
 * the arguments 8, true and true.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequencedAction2 implements Function0 {
    public final byte actionId;
    public final FocusController focusController;

    public SequencedAction2(FocusController focusController, byte b) {
        this.actionId = b;
        this.focusController = focusController;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        FocusController focusController = this.focusController;
        switch (actionId) {
            case 0:
                FocusController.clearFocus(focusController);
                return unit;
            case 1:
                FocusController.clearFocus(focusController);
                return unit;
            case 2:
                FocusController.clearFocus(focusController);
                return unit;
            default:
                ((FocusControllerImpl) focusController).moveFocus(8, true, true);
                return unit;
        }
    }
}
