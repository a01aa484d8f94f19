/*
 * Flow collector that turns each emitted load state into a number on the wrapped collector: 0
 * while loading and 3 on error. A finished load gives 1 if the scroll source has no items and 2
 * otherwise, and mode 0 and every other mode use this same mapping.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitter implements FlowCollector {
    public final FlowCollector state;

    public final ScrollState2 source;

    public final byte mode;

    public StateEmitter(FlowCollector flowCollector, ScrollState2 listScrollState, byte b) {
        this.mode = b;
        this.state = flowCollector;
        this.source = listScrollState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FlaggedBase loadState;

        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ScrollState2 listScrollState = this.source;
        FlowCollector flowCollector = this.state;

        switch (mode) {
            case 0:
                // 2 is the default for a finished load and becomes 1 only when source.getCount()
                // is 0; for example, a finished load with 5 items yields 2, and one with no items
                // yields 1.
                Integer currentMark = 2;
                loadState = (FlaggedBase) obj;
                if (loadState instanceof Loading) {
                    flowCollector.setValue(0);
                } else if (loadState instanceof LoadStateError) {
                    flowCollector.setValue(3);
                } else if (loadState instanceof NotLoading) {
                    if (listScrollState.getCount() == 0) {
                        currentMark = 1;
                    }
                    flowCollector.setValue(currentMark);
                } else {
                    // Any other state type ends in throwNoWhenBranchMatched. A value that is not a
                    // FlaggedBase already fails with a ClassCastException at the cast above.
                    WindowCallbacks.throwNoWhenBranchMatched();
                    return null;
                }
                return unit;

            default:
                Integer currentMark2 = 2;
                loadState = (FlaggedBase) obj;
                if (loadState instanceof Loading) {
                    flowCollector.setValue(0);
                } else if (loadState instanceof LoadStateError) {
                    flowCollector.setValue(3);
                } else if (loadState instanceof NotLoading) {
                    if (listScrollState.getCount() == 0) {
                        currentMark2 = 1;
                    }
                    flowCollector.setValue(currentMark2);
                } else {
                    WindowCallbacks.throwNoWhenBranchMatched();
                    return null;
                }
                return unit;
        }
    }
}
