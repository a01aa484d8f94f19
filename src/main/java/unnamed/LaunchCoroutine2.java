/*
 * Suspend lambda of two arguments that, run in a CoroutineScope, starts two sibling coroutines.
 * One is a SuspendWorker2 over the effect source, counter holder and list state; the other is an
 * ActionWorker for the action provider, index and list state. create copies the captured values
 * into a fresh instance bound to the given scope and completion, and invoke builds that instance
 * and runs it at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EffectSource source;

    public final EffectCounterHolder counterHolder;

    public final ItemListState listState;

    public final ActionProvider actionProvider;

    public final int index;

    public Object scope;

    public LaunchCoroutine2(EffectSource source, EffectCounterHolder counterHolder, ItemListState listState, ActionProvider actionProvider, int index, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.counterHolder = counterHolder;
        this.listState = listState;
        this.actionProvider = actionProvider;
        this.index = index;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        LaunchCoroutine2 worker = new LaunchCoroutine2(this.source, this.counterHolder, this.listState, this.actionProvider, this.index, completion);
        worker.scope = scope;
        return worker;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchCoroutine2) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(result);
        // Both launches use the scope's own context and the default start, so the two workers run
        // concurrently and neither waits for the other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorker2(this.source, this.counterHolder, this.listState, null, (byte) 1));
        int index = this.index;
        ActionProvider actionProvider = this.actionProvider;
        // The second launch's Job becomes the lambda's result.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionWorker(actionProvider, index, this.listState, null, (byte) 0));
    }
}
