package unnamed;

import com.ralbenex.commont.signin.SignInView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a sign-in day cell has turned. Kind 0 is a day the user tapped: the view's listener
 * hears of the new count. Kinds 1 and 2 are days set from a count: the view redraws.
 */
public final class SignInDayListener implements Function0 {
    public final SignInView view;
    public final byte kind;

    public SignInDayListener(SignInView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            SignInView.OnSignInChangeListener listener = this.view.signInChangeListener;
            if (listener != null) {
                listener.onCheckInChanged(this.view);
            }
        } else {
            this.view.invalidate();
        }
        return Unit.INSTANCE;
    }
}
