/*
 * Reads three integer arguments at positions 0, 1 and 2 and passes them in that order to the
 * execution context's combine. The shared DEFAULT instance is built with constructor arguments 3,
 * 0 and 2.
 */
package unnamed;

public final class Combine3Node extends AbstractSegment {
    public static final Combine3Node DEFAULT = new Combine3Node(3, 0, 2);

    @Override
    public final void dispatch(ArgumentReader args, ExecutionContext ctx, OutputSink sink,
                  OperationState opState,
                  ItemLookup lookupTable) {
        int a = args.read(0);
        int b = args.read(1);
        int c = args.read(2);
        ctx.combine(a, b, c);
    }

    public Combine3Node(int opCodeIndex, int indexA, int indexB) {
        super(opCodeIndex, indexA, indexB);
    }
}
