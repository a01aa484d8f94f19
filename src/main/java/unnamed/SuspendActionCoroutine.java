/*
 * A coroutine body that restores a DrawingOverlayView from a saved OperateResult. create copies
 * the view and the payload into a fresh instance for each start, and invoke builds one and runs
 * its body at once. The body has no suspension point, so it finishes in one step.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendActionCoroutine extends SuspendLambda implements Function2 {
    public final byte mode;
    public final DrawingOverlayView viewModel;
    public final OperateResult payload;

    public SuspendActionCoroutine(DrawingOverlayView drawingOverlayView, OperateResult digitCounterDigit, Continuation continuation2, byte mode) {
        super(2, continuation2);
        this.mode = mode;
        this.viewModel = drawingOverlayView;
        this.payload = digitCounterDigit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Mode 0 stays 0; any other mode becomes 1 in the copy.
        switch (mode) {
            case 0:
                return new SuspendActionCoroutine(this.viewModel, this.payload, continuation, (byte) 0);
            default:
                return new SuspendActionCoroutine(this.viewModel, this.payload, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        ((SuspendActionCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before anything is restored.
        ResultKt.throwOnFailure(obj);
        // The payload must be an OperateState; otherwise the cast throws ClassCastException.
        this.viewModel.restoreFromState((OperateState) this.payload);
        return Unit.INSTANCE;
    }
}
