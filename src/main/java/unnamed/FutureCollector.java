/*
 * Builds a future that runs one set of collector tasks on an executor and joins their results. The
 * constructor picks that task set once, from one of three providers, by the ordinal of the
 * interaction type. fetchAll first reads the feature switch and then the loaded flag of the shared
 * state, each under that object's own monitor. If both are set, it submits every task to the
 * executor and joins the futures with a callback built from this collector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class FutureCollector {
    public final CloseableExecutorService executor;
    public final String name;
    public final FeatureSwitch lock;
    public final ProxyHandler state;
    public final ScalarSetter config;
    public final CollectorResult result;
    public final Set futures;

    public FutureCollector(CloseableExecutorService executor, FeatureSwitch lock, ProxyHandler state, InteractionType type, String name, ScalarSetter config, SetProvider provider1, SetProvider provider2, SetProvider provider3, CollectorResult result) {
        this.executor = executor;
        this.lock = lock;
        this.name = name;
        this.state = state;
        this.config = config;
        this.result = result;
        // Ordinals 0, 1 and 2 take the first, second and third provider; any other ordinal goes to
        // the unreachable branch, so the set is fixed for the life of the object.
        switch (type.ordinal()) {
            case 2: {
                futures = (Set) provider3.get();
                break;
            }
            case 1: {
                futures = (Set) provider2.get();
                break;
            }
            case 0: {
                futures = (Set) provider1.get();
                break;
            }
            default: {
                Assertions3.unreachable();
                throw null;
            }
        }
    }

    public Future2 fetchAll() {
        boolean enabled;
        // The flag is read while holding the switch's monitor, so a value written under the same
        // lock by another thread is seen.
        synchronized (lock) {
            enabled = lock.enabled;
        }
        if (!enabled) {
            String errorMessage = Integer.toString(7);
            return Futures.ofNullable(errorMessage);
        }

        boolean hasLoadedFuture;
        synchronized (state) {
            hasLoadedFuture = state.loaded;
        }
        // Until the state is loaded, the whole fetch is handed to a task on the executor that is
        // given this collector.
        if (!hasLoadedFuture) {
            return Futures.submitAsync(executor, new FetchAllTask(this));
        }

        Set thisFutures = futures;
        // Sized to the set, with one submitted future per task, in the set's iteration order.
        ArrayList tasks = new ArrayList(thisFutures.size());

        for (CollectorTask futureKt : (Set<CollectorTask>) thisFutures) {
            tasks.add(((WrappedExecutorService) executor).submit(futureKt));
        }

        TaskList parent = TaskList.copyOf(tasks);
        FetchAllCallback callback = new FetchAllCallback(this);

        JoinedFuture child = new JoinedFuture(parent, false, false);
        // The completion runner is attached before start() is called, so it is already in place
        // when the joined future begins.
        child.completion = new CompletionRunner(child, callback, IdentityFunction.INSTANCE);
        child.start();
        return child;
    }
}
