/*
 * A segment whose dispatch advances the execution context as many times as budget slot 0 says,
 * ignoring its other arguments.
 */
package unnamed;

public final class EmptyMeasureStep extends AbstractSegment {
    public EmptyMeasureStep(int opcode, int priority, int count) {
        super(opcode, priority, count);
    }

    @Override
    public final void dispatch(BudgetCounter budgets, ExecutionContext context, OutputSink hooks, OperationState state, ItemLookup result) {
        int v = budgets.read(0);
        // A zero or negative count advances nothing.
        for (int i = 0; i < v; ++i) {
            context.advance();
        }
    }

    public static final EmptyMeasureStep DEFAULT = new EmptyMeasureStep(1, 0, 2);
}
