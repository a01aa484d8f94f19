/*
 * Zero-argument action that flips one boolean state on PenSettingsState, picked by mode:
 * visibleState for 0, dismissedState for 1, and pendingState for any other value. Each flip
 * happens only while isEnabled is false, and mode 0 also needs isShown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final byte mode;
    public final PenSettingsState settings;

    public ToggleAction(PenSettingsState penSettingsState, byte b) {
        this.mode = b;
        this.settings = penSettingsState;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        PenSettingsState penSettingsState = this.settings;
        switch (b) {
            case 0:
                if (penSettingsState.isShown()) {
                    StateValue obj = (StateValue) penSettingsState.visibleState;
                    if (penSettingsState.isShown() && !penSettingsState.isEnabled()) {
                        // The negation is taken before resetToggles runs and written after it. For
                        // example, a value that was true is stored as false, whatever resetToggles
                        // wrote in between.
                        boolean booleanValue = !((Boolean) obj.getValue()).booleanValue();
                        penSettingsState.resetToggles();
                        obj.setValue(Boolean.valueOf(booleanValue));
                    }
                }
                break;
            case 1:
                StateValue obj2 = (StateValue) penSettingsState.dismissedState;
                if (!penSettingsState.isEnabled()) {
                    boolean booleanValue2 = !((Boolean) obj2.getValue()).booleanValue();
                    // The same read, reset and write order is used here: the flipped dismissed
                    // value is stored after resetToggles.
                    penSettingsState.resetToggles();
                    obj2.setValue(Boolean.valueOf(booleanValue2));
                }
                break;
            default:
                StateValue obj3 = (StateValue) penSettingsState.pendingState;
                if (!penSettingsState.isEnabled()) {
                    boolean booleanValue3 = !((Boolean) obj3.getValue()).booleanValue();
                    // The pending flag follows the same order, so resetToggles cannot override the
                    // flipped value.
                    penSettingsState.resetToggles();
                    obj3.setValue(Boolean.valueOf(booleanValue3));
                }
                break;
        }
        return unit;
    }
}
