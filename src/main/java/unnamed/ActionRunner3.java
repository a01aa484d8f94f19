/*
 * A no-argument callback whose behaviour is picked by kind. It either runs the action and then
 * calls a stored function, or clears a flag and then runs the action, or evaluates a condition
 * over the flag and the action's result.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ActionRunner3 implements Function0 {
    public final MutableState flag;
    public final Function0 action;
    public final byte kind;

    public ActionRunner3(Function0 action, MutableState flag, byte kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.flag;
        Function0 action = this.action;

        // Kinds 0 and 1 return Unit, while any other kind returns a Boolean, so callers must know
        // which kind they built.
        switch (this.kind) {
            case 0:
                action.invoke();
                ((Function2) flag.getValue()).invoke(Boolean.FALSE, null);
                return unit;

            case 1:
                // The flag is cleared before the action runs, so the action already sees it as
                // false.
                flag.setValue(false);
                action.invoke();
                return unit;

            default:
                // This is true only when the flag holds false and the action yields a
                // StickerAnimationState whose packed value passes hasLowBits. Because of
                // short-circuiting, the action is not run at all while the flag is true.
                return !((Boolean) flag.getValue()).booleanValue() &&
                        StickerAnimationState.hasLowBits(((StickerAnimationState) action.invoke()).packedValue);
        }
    }
}
