/*
 * Builds an image result from the overlay a controller currently holds, as a suspend lambda with
 * three variants chosen by a kind byte. Each variant reads the key and bitmap from the
 * controller's overlay data and registers them through the pusher's task queue with ensureImageId.
 * It then wraps the returned id: kinds 0 and 2 build a BitmapResult with the flag true or false,
 * and kind 1 puts it in a new BitmapLoadTask's key. create copies the kind into a fresh instance,
 * and invoke runs create followed by invokeSuspend with Unit. No body suspends, so each completes
 * in a single call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses both the body run by invokeSuspend and the kind copied by create; any value other
     * than 0 or 1 behaves as kind 2.
     */
    public final byte kind;
    public final TransitionPusher transitionPusher;
    public final MaskOverlayController controller;

    public BitmapTextCoroutine(TransitionPusher transitionPusher, MaskOverlayController controller, Continuation continuation, byte b) {
        // Arity 2 matches the two Function2 arguments, the scope and the completion continuation.
        super(2, continuation);
        this.kind = b;
        this.transitionPusher = transitionPusher;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps this instance's kind so the started coroutine runs the same body; a kind
        // outside 0 and 1 is copied as 2, which selects the same default body.
        switch (this.kind) {
            case 0: {
                return new BitmapTextCoroutine(this.transitionPusher, controller, completion, (byte) 0);
            }
            case 1: {
                return new BitmapTextCoroutine(this.transitionPusher, controller, completion, (byte) 1);
            }
            default: {
                return new BitmapTextCoroutine(this.transitionPusher, controller, completion, (byte) 2);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object result;
        switch (this.kind) {
            case 0: {
                // The scope argument is cast to CoroutineScope, so anything else throws
                // ClassCastException; create ignores the value it receives and uses only the
                // completion.
                result = ((BitmapTextCoroutine) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 1: {
                result = ((BitmapTextCoroutine) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                result = ((BitmapTextCoroutine) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
            }
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        switch (this.kind) {
            case 0: {
                // Rethrows if the resume result carries a failure; on the first and only entry the
                // result is the Unit passed by invoke.
                ResultKt.throwOnFailure(result);
                TaskQueue taskQueue = this.transitionPusher.transitions;
                SavedStateOwnerHolder overlayData = this.controller.overlayData;
                // ensureImageId is given the overlay's key and bitmap as they are at this moment,
                // so a later change to the overlay data does not affect this result.
                value = new BitmapResult(true, taskQueue.ensureImageId((String) overlayData.key, (Bitmap) overlayData.bitmap));
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                TaskQueue taskQueue1 = this.transitionPusher.transitions;
                SavedStateOwnerHolder overlayData = this.controller.overlayData;
                BitmapLoadTask task = new BitmapLoadTask();
                // Kind 1 differs from the others by returning a mutable task object with the id as
                // its key, rather than a flagged BitmapResult.
                task.key = taskQueue1.ensureImageId((String) overlayData.key, (Bitmap) overlayData.bitmap);
                value = task;
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                TaskQueue taskQueue2 = this.transitionPusher.transitions;
                SavedStateOwnerHolder overlayData = this.controller.overlayData;
                // Same lookup as kind 0 but with the flag false, so callers can tell the two kinds
                // apart by that boolean alone.
                value = new BitmapResult(false, taskQueue2.ensureImageId((String) overlayData.key, (Bitmap) overlayData.bitmap));
            }
        }
        return value;
    }
}
