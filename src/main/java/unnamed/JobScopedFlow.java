/*
 * Wraps a ReplayFlow and passes getItems and collect straight to it, so collectors see exactly
 * what the upstream replays and emits. Fusion with a new context, capacity or overflow strategy is
 * handed to SharedFlowFusion.c with this wrapper as the flow being fused.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class JobScopedFlow implements ReplayFlow, Flow, OperatorFusible {
    public final ReplayFlow upstream;
    private final ScopeJob job;

    public JobScopedFlow(ReplayFlow upstream, ScopeJobImpl job) {
        super();
        this.upstream = upstream;
        this.job = job;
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
    public final Flow fuse(CoroutineContext p0, int p1, OverflowStrategy p2) {
        return SharedFlowFusion.c(this, p0, p1, p2);
    }
}
