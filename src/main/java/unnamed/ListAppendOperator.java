/*
 * Writes a list into the execution context at consecutive positions: argument 0 is an IntRef
 * holding the first index and argument 1 is the list. Item i goes to index start + i, so a start
 * of 5 with three items fills 5, 6 and 7.
 */
package unnamed;

import java.util.List;

public final class ListAppendOperator extends AbstractSegment {
    public static final ListAppendOperator instance = new ListAppendOperator(0, 2, 1);

    public ListAppendOperator(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void dispatch(ArgumentReaderBudget reader, ExecutionContext executionContext, OutputSink sink, OperationState state, ItemLookup lookup) {
        int elementAt = ((IntRef) reader.get(0)).element;
        List list = (List) reader.get(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // Each item is set before its notification is sent.
            executionContext.setItem(elementAt + i, obj);
            executionContext.notifyItem(elementAt + i, obj);
        }
    }
}
