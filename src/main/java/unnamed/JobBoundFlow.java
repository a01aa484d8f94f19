/*
 * Flow adapter whose getItems, collect and getValue forward to upstream unchanged; only buffer has
 * its own logic.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class JobBoundFlow implements ValueProvider12, FlowSource, BufferFusible {
    public final ValueProvider12 upstream;
    private final SecondaryValue job;

    public JobBoundFlow(CacheStateRef upstream, ErrorLoggingScope scope) {
        this.upstream = upstream;
        this.job = scope;
    }

    @Override
    public final List getItems() {
        return this.upstream.getItems();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final FlowSource buffer(Callback2 context, int capacity, OverflowStrategy onBufferOverflow) {
        // Returns this when onBufferOverflow is DROP_OLDEST and capacity is 0, 1 or -2; every
        // other combination is wrapped by FlowBuffers.create. Example: (1, DROP_OLDEST) gives
        // this, while (64, DROP_OLDEST) and (0, any other strategy) give a new source.
        return (capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != OverflowStrategy.DROP_OLDEST ? FlowBuffers.create(this, context, capacity, onBufferOverflow) : this;
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
