/*
 * Adapts a one-argument Kotlin function call into a call to the target's d, forwarding the stored
 * action and index with a code chosen by mode.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionFunction3 implements Function1 {
    public final byte mode;
    public final ActionTarget target;
    public final Action2 action;
    public final byte index;

    public ActionFunction3(ActionTarget actionTarget, Action2 action, int i, byte mode) {
        this.mode = mode;
        this.target = actionTarget;
        this.action = action;
        // The int is narrowed to a byte, so values outside -128..127 wrap; 200 is stored as -56.
        this.index = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        byte index2 = this.index;
        Action2 action2 = this.action;
        ActionTarget actionTarget = this.target;
        ImageSource2 imageSource = (ImageSource2) obj;
        // Mode 0 passes code 0 and every other mode passes 2; getClass() throws on a null argument
        // before d runs.
        switch (mode) {
            case 0:
                imageSource.getClass();
                actionTarget.d(0, action2, index2);
                break;
            default:
                imageSource.getClass();
                actionTarget.d(2, action2, index2);
                break;
        }
        return unit;
    }
}
