/*
 * A segment whose dispatch ignores its budget, context, state and items and writes only 0 to the
 * output. EMPTY is a shared instance built with indent 0, start 0 and type 3.
 */
package unnamed;

public final class EmptyBlockSpec extends AbstractSegment {
    public static final EmptyBlockSpec EMPTY = new EmptyBlockSpec(0, 0, 3);

    public EmptyBlockSpec(int indent, int start, int type) {
        super(indent, start, type);
    }

    @Override
    public final void dispatch(
        BudgetCounter budget, ExecutionContext ctx, OutputSink output,
        OperationState state, ItemLookup items) {
        output.write(0);
    }
}
