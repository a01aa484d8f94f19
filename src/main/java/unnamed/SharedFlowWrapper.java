package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// unnamed.Flow is a copy of kotlinx's Flow (the same collect): the served one is implemented.
public final class SharedFlowWrapper implements kotlinx.coroutines.flow.Flow {
    public final MutatorMutex mutex;
    // Callback2: what it holds, the dispatcher the collection runs on.
    public final CoroutineContext scope;
    public final SourceFlow source;
    public StateUpdater stateUpdater;

    /**
     * The stored scope is the main dispatcher's immediate variant.
     */
    public SharedFlowWrapper(SourceFlow source) {
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
        this.source = source;
        this.scope = immediate;
        this.mutex = new MutatorMutex();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // MultiStateCoroutine kind 9 (a merged bag): each stateUpdater call offers a
        // request to a conflated channel (FlowSourceLambda 24); each request gives the
        // source's style (ArtistCollector 14), on the stored dispatcher (readings).
        Flow requests = FlowKt.callbackFlow((Function2) (producer, c) -> {
            this.stateUpdater = new StateUpdater((ProducerScope) producer, (byte) 0);
            // Its callers check stateUpdater for null: none while no collection runs.
            return ProduceKt.awaitClose((ProducerScope) producer, () -> {
                this.stateUpdater = null;
                return Unit.INSTANCE;
            }, (Continuation) c);
        });
        Flow buffered = FlowKt.buffer(requests, -1, BufferOverflow.SUSPEND);
        Flow styles = (downstream, c) -> buffered.collect((request, c2) -> this.source.collect(downstream, c2), c);
        Flow flow = FlowKt.flowOn(styles, this.scope);
        Function1 multiStateCoroutine = (Function1) c -> flow.collect(collector, (Continuation) c);
        // Every collection runs under the same mutex, so collection bodies never run at the same
        // time.
        return this.mutex.mutate(MutatePriority.Default, multiStateCoroutine, continuation);
    }
}
