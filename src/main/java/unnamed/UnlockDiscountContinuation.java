/*
 * Suspend block that prepares and shows the unlock-discount dialog on a DialogShowCoroutineHost.
 * invoke builds a fresh copy through create, runs its invokeSuspend once and returns Unit, because
 * the body never suspends. invokeSuspend creates a CompletableDeferred, stores it as the dialog's
 * pendingJob and hands it to the cancel and dismiss listeners. It then loads the stage, the unlock
 * data and a cleared delivery flag, hides the claim-reward card and shows the dialog.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.ralbenex.commont.databinding.DialogUnlockDiscountBinding;
import com.ralbenex.commont.unlock.data.UnlockData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnlockDiscountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogShowCoroutineHost dialog;
    public final int index;
    public final UnlockData model;
    public final int count;
    public final String title;

    public UnlockDiscountContinuation(DialogShowCoroutineHost dialog, int index, UnlockData model, int count, String title, Continuation $completion) {
        super(2, $completion);
        this.dialog = dialog;
        this.index = index;
        this.model = model;
        this.count = count;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new UnlockDiscountContinuation(dialog, index, model, count, title, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnlockDiscountContinuation continuation = (UnlockDiscountContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure result before anything touches the dialog.
        ResultKt.throwOnFailure($result);
        DialogShowCoroutineHost dialog = this.dialog;
        // The deferred has no parent Job; pendingJob and both listeners share this one instance.
        CompletableDeferred<Boolean> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        dialog.pendingJob = deferred;
        dialog.setOnCancelListener(new DialogCancelListener(deferred, dialog));
        dialog.setOnDismissListener(new DialogDismissListener(deferred, dialog, (byte) 2));
        dialog.unlockStage = index;
        dialog.unlockInfo = this.model;
        // Cleared on every showing, so an earlier delivery does not carry over.
        dialog.resultDelivered = false;
        ((DialogUnlockDiscountBinding) dialog.getBinding()).claimRewardCard.setVisibility(View.GONE);
        dialog.show();
        dialog.show();
        return Unit.INSTANCE;
    }
}
