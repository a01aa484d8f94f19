/*
 * Lets a flow emit into a channel. Each value is sent through the delegate, and emit returns the
 * suspension marker when send suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingEmitter implements FlowCollector {
    public final ChannelReceiver delegate;

    public SuspendingEmitter(ChannelHolder2 channelHolder) {
        this.delegate = channelHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // send takes the continuation first and the value second.
        Object result = this.delegate.send(continuation, value);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
