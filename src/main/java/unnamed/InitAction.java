/*
 * Function0 for a PhotoFixTipState: unless BaseActivity reports a quick tap, it dismisses the tip
 * and resets the slot at the state's index with the two callbacks, then returns Unit. Both mode
 * branches run the same steps, so the mode value does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;
import kotlin.jvm.functions.Function1;

public final class InitAction implements Function0 {
    public final byte mode;

    public final Function1 firstAction;
    public final Function1 secondAction;
    public final PhotoFixTipState state;

    /**
     * The two callbacks are passed to resetSlot unchanged and in the order given here.
     */
    public InitAction(PhotoFixTipState photoFixTipState, Function1 function1, Function1 function12, byte b) {
        this.mode = b;
        this.state = photoFixTipState;
        this.firstAction = function1;
        this.secondAction = function12;
    }

    public final Object invoke() {
        byte b = this.mode;
        PhotoFixTipState photoFixTipState = this.state;
        Function1 function1 = this.firstAction;
        Function1 function12 = this.secondAction;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                ActivityHolder2 activityHolder2 = BaseActivity.Companion;
                // A quick tap skips both the dismissal and the reset, but Unit is still returned,
                // so the caller sees no difference.
                if (!BaseActivity.isQuickTap()) {
                    photoFixTipState.dismiss();
                    PhotoFixComposables.resetSlot(photoFixTipState.index, function1, function12);
                }
                return unit;
            }
            default: {
                ActivityHolder2 activityHolder22 = BaseActivity.Companion;
                if (!BaseActivity.isQuickTap()) {
                    photoFixTipState.dismiss();
                    PhotoFixComposables.resetSlot(photoFixTipState.index, function1, function12);
                }
                return unit;
            }
        }
    }
}
