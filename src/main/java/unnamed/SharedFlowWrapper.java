package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// unnamed.Flow is a copy of kotlinx's Flow (the same collect): the served one is implemented.
public final class SharedFlowWrapper implements kotlinx.coroutines.flow.Flow {
    public final MutatorMutex mutex;
    public final Callback2 scope;
    public final SourceFlow source;
    public StateUpdater stateUpdater;

    /**
     * The stored scope is the main dispatcher's immediate variant.
     */
    public SharedFlowWrapper(SourceFlow source) {
        CoroutineContext defaultDispatcher = Dispatchers.defaultDispatcher;
        ImmediateDispatcher immediate = MainDispatcher.dispatcher.getImmediate();
        this.source = source;
        this.scope = immediate;
        this.mutex = new MutatorMutex();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MultiStateCoroutine multiStateCoroutine = new MultiStateCoroutine(this, collector, null, (byte) 9);
        // Every collection runs under the same mutex, so collection bodies never run at the same
        // time.
        return MutatorMutex.mutate(this.mutex, multiStateCoroutine, continuation);
    }
}
