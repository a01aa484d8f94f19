/*
 * Click handler for a dialog's two buttons that completes a waiting continuation with the user's
 * choice and then notifies the presenter. Mode 0 answers false and calls handleNegative; any other
 * mode answers true and calls handlePositive.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.widget.TextView;

public final class ViewResumeAction implements Function2 {
    public final byte mode;
    public final CancellableContinuation3 continuation;

    public ViewResumeAction(CancellableContinuation3 continuation, byte mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CancellableContinuation3 continuation = this.continuation;
        switch (mode) {
            case 0:
                SuperDialogPresenter superDialogPresenter = (SuperDialogPresenter) first;
                TextView v = (TextView) second;
                // These getClass calls throw NullPointerException if either argument is null,
                // before anything is resumed.
                superDialogPresenter.getClass();
                v.getClass();
                // The completion check keeps a second click from resuming a finished continuation,
                // while the presenter is still notified each time.
                if (!continuation.isCompleted()) {
                    continuation.resumeWith(Boolean.FALSE);
                }
                superDialogPresenter.handleNegative();
                return unit;
            default:
                DialogPresenter dialogPresenter = (SuperDialogPresenter) first;
                TextView v2 = (TextView) second;
                dialogPresenter.getClass();
                v2.getClass();
                if (!continuation.isCompleted()) {
                    continuation.resumeWith(Boolean.TRUE);
                }
                dialogPresenter.handlePositive();
                return unit;
        }
    }
}
