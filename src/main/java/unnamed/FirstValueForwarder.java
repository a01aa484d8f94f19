/*
 * Segment whose dispatch pushes budgetCounter's value at index 0 to the output sink and ignores
 * its other arguments. DEFAULT passes 0, 1 and 1 to the AbstractSegment constructor.
 */
package unnamed;

public final class FirstValueForwarder extends AbstractSegment {
    public static final FirstValueForwarder DEFAULT = new FirstValueForwarder(0, 1, 1);

    @Override
    public final void dispatch(BudgetCounter budgetCounter, ExecutionContext executionContext, OutputSink outputSink, OperationState operationState, ItemLookup itemLookup) {
        outputSink.push(budgetCounter.valueAt(0));
    }

    public FirstValueForwarder(int types, int inputCount, int outputCount) {
        super(types, inputCount, outputCount);
    }
}
