/*
 * Keeps store in sync through a queue of pending operations that drain applies under the payload
 * lock, then empties. An UpdateOp becomes a put; an UnregisterOp removes the store values matching
 * its channel. findEntry caches one MultiplexFunction per receiver in functionCache. The
 * constructor adds a LambdaDispatcher2 to the global ListenerRegistry list and wraps it in
 * subscription, which clearState uses before emptying the queue, the cache and the store.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

public final class SyncedStateStore extends OutputWriter {
    public final FragmentCache store;
    public final ArrayList pendingActions;
    public final FragmentCache functionCache;
    public final TaggedDelegate subscription;

    public SyncedStateStore() {
        super((byte) 9);
        this.store = CollectionUtils.newEmptyMap();
        this.pendingActions = new ArrayList();
        this.functionCache = new FragmentCache();
        LambdaDispatcher2 dispatcher2 = new LambdaDispatcher2(this, (byte) 2);
        ListenerRegistry registry = ListenerRegistry.instance;
        ListenerRegistry.initialize(registry);
        synchronized (ListenerRegistry.LOCK) {
            // The listener list is replaced under LOCK by a new list with the dispatcher appended,
            // not changed in place.
            ListenerRegistry.listeners = CollectionsKt.plus((Collection) ListenerRegistry.listeners, dispatcher2);
        }
        this.subscription = new TaggedDelegate(dispatcher2, (byte) 11);
    }

    @Override
    public final Function1 findEntry(ChannelReceiver receiver) {
        FragmentCache fragmentCache = this.functionCache;
        Function1 function1 = (Function1) fragmentCache.get(receiver);
        if (function1 == null) {
            function1 = new MultiplexFunction(this, receiver, (byte) 12);
            // A negative result is the complement of the slot to use: -3 maps to slot 2.
            int index = fragmentCache.indexOf(receiver);
            if (index < 0) {
                index = ~index;
            }
            Object[] values = fragmentCache.values;
            Object previous = values[index];
            fragmentCache.keys[index] = receiver;
            values[index] = function1;
        }
        return function1;
    }

    @Override
    public final void setOptions(Options4 options) {
        // The cached function is dropped, an unregister is queued, and the queue is drained at
        // once, so matching values leave the store within this call.
        this.functionCache.remove(options);
        unregister(options);
        drain();
    }

    @Override
    public final void unregister(ChannelReceiver receiver) {
        this.pendingActions.add(new UnregisterOp(receiver));
    }

    @Override
    public final void drain() {
        synchronized (this.payload) {
            ArrayList actions = this.pendingActions;
            int size = actions.size();
            for (int i = 0; i < size; i++) {
                PendingOp op = (PendingOp) actions.get(i);
                if (op instanceof UpdateOp) {
                    CollectionUtils.mapPut(this.store, ((UpdateOp) op).key, ((UpdateOp) op).value);
                } else {
                    if (!(op instanceof UnregisterOp)) {
                        // Any other op type throws here, inside the lock; the clear below is then
                        // skipped and the queue keeps its ops.
                        throw new NoWhenBranchMatchedException();
                    }
                    CollectionUtils.removeValuesIf(this.store, ((UnregisterOp) op).channel);
                }
            }
        }
        // The queue is emptied only after every op has been applied, outside the payload lock.
        this.pendingActions.clear();
    }

    @Override
    public final void clearState() {
        this.subscription.registerListener();
        this.pendingActions.clear();
        this.functionCache.clear();
        synchronized (this.payload) {
            // The store is emptied under the same lock that drain holds while applying ops.
            this.store.clear();
        }
    }
}
