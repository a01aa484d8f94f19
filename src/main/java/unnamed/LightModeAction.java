/*
 * No-argument action on an OutlineSelectionState's progress state, chosen by mode. Mode 0 sets the
 * state to 0, mode 1 sets it to 2, and any other mode reads it.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LightModeAction implements Function0 {
    public final byte mode;

    public final OutlineSelectionState target;

    public LightModeAction(OutlineSelectionState target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        OutlineSelectionState selectionState = target;
        switch (mode) {
            case 0:
                selectionState.getProgressState().setIntValue(0);
                return unit;
            case 1:
                selectionState.getProgressState().setIntValue(2);
                return unit;
            default:
                // Returns the boxed current int instead of Unit, so callers in this mode get a
                // value back.
                return selectionState.getProgressState().getIntValue();
        }
    }
}
