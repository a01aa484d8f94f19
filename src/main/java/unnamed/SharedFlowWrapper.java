package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// unnamed.Flow is a copy of kotlinx's Flow (the same collect): the served one is implemented.
public final class SharedFlowWrapper implements kotlinx.coroutines.flow.Flow {
    public final MutatorMutex mutex;
    // Callback2 (nowhere): what it holds, the dispatcher the collection runs on.
    public final CoroutineContext scope;
    public final SourceFlow source;
    public StateUpdater stateUpdater;

    /**
     * The stored scope is the main dispatcher's immediate variant.
     */
    public SharedFlowWrapper(SourceFlow source) {
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher immediate = MainDispatcher.dispatcher.getImmediate();
        this.source = source;
        this.scope = immediate;
        this.mutex = new MutatorMutex();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MultiStateCoroutine multiStateCoroutine = new MultiStateCoroutine(this, collector, null, (byte) 9);
        // Every collection runs under the same mutex, so collection bodies never run at the same
        // time.
        return this.mutex.mutate(MutatePriority.Default, multiStateCoroutine, continuation);
    }
}
