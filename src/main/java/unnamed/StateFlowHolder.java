package unnamed;

import kotlinx.coroutines.flow.AbstractFlow;

import kotlin.jvm.functions.Function0;

public final class StateFlowHolder extends AbstractFlow implements StateSource {
    public final Holder stateHolder;

    /**
     * the holder comes from defaultValueProvider and is never replaced after construction
     */
    public StateFlowHolder(Function0 defaultValueProvider) {
        // loads the default policy before the holder is built
        StatePolicy policy = StatePolicies.DEFAULT;
        this.stateHolder = SnapshotStateFactory.create(defaultValueProvider);
    }
}
