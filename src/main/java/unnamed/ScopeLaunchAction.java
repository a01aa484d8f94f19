/*
 * Each time it is invoked, launches a coroutine in the given scope that runs a TaskContinuation
 * built around the ToggleState handler. Mode 0 builds the task with mode 1, and any other mode
 * builds it with mode 0. Both use an empty context and the default start, and invoke returns Unit
 * without waiting for the job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchAction implements Function0 {
    public final ToggleState handler;
    public final byte mode;
    public final CoroutineScope scope;

    public ScopeLaunchAction(CoroutineScope scope, ToggleState handler, byte mode) {
        this.scope = scope;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte localMode = this.mode;
        ToggleState handler = this.handler;
        CoroutineScope scope = this.scope;

        switch (localMode) {
            case 0:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(handler, null, (byte) 1));
                return unit;
            default:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(handler, null, (byte) 0));
                return unit;
        }
    }
}
