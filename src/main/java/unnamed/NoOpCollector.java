/*
 * Flow source that emits nothing: collect ignores the collector and returns Unit at once, so
 * collection finishes without suspending. One shared instance lives in INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowSource {
    public static final NoOpCollector INSTANCE;

    static {
        NoOpCollector collector = new NoOpCollector();
        INSTANCE = collector;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        return Unit.INSTANCE;
    }
}
