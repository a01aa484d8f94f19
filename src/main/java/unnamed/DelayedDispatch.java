/*
 * Captures the arguments for one TaskDispatcher.dispatch call, so the call can be handed around as
 * a Kotlin no-argument function and fired later.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelayedDispatch implements Function0 {

    public final TaskDispatcher dispatcher;
    public final Function0 block;
    public final DispatchListener listener;
    public final long delayMillis;
    public final DispatchOption executor;

    public DelayedDispatch(
            TaskDispatcher dispatcher,
            Function0 block,
            DispatchListener listener,
            long delayMillis,
            DispatchOption executor
    ) {
        this.dispatcher = dispatcher;
        this.block = block;
        this.listener = listener;
        this.delayMillis = delayMillis;
        this.executor = executor;
    }

    /**
     * Each invocation repeats the same dispatch with the stored block, listener, delay and
     * executor option. It then returns Unit, as a Function0 must.
     */
    @Override
    public final Object invoke() {
        long delayMillis = this.delayMillis;
        DispatchOption executor = this.executor;
        this.dispatcher.dispatch(this.block, this.listener, delayMillis, executor);
        return Unit.INSTANCE;
    }
}
