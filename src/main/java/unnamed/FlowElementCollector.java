/*
 * Collects flow values into the shared AdRef slot. Modes 0 and 1 store the emitted value and then
 * throw AbortFlowException carrying this collector, so upstream stops after one element. Other
 * modes keep collecting but accept only one value.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowElementCollector implements FlowCollector {
    public final byte mode;
    public final AdRef collector;

    public FlowElementCollector(AdRef collector, byte typeId) {
        this.mode = typeId;
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            // Throwing instead of returning is what ends collection after the first value. The
            // caller must catch the exception and then read collector.value.
            case 0:
                collector.value = value;
                throw new AbortFlowException(this);
            case 1:
                collector.value = value;
                throw new AbortFlowException(this);
            default:
                // Only the first value is stored, while the slot still holds NULL_STATE. A later
                // value is logged and emit throws IllegalArgumentException.
                if (collector.value == SentinelStates.NULL_STATE) {
                    collector.value = value;
                    return Unit2.INSTANCE;
                } else { // second value
                    LogUtils.log("Flow has more than one element");
                }
                throw new IllegalArgumentException("Flow has more than one element");
        }
    }
}
