/*
 * A segment whose dispatch reads argument 0 as a LocationHolder, throws NullPointerException if it
 * is null, and writes the sink's own encoding of it back to that sink. DEFAULT_INSTANCE is built
 * with 0, 1, 1.
 */
package unnamed;

public final class SingleTileLayer extends AbstractSegment {
    public static final SingleTileLayer DEFAULT_INSTANCE = new SingleTileLayer(0, 1, 1);

    public SingleTileLayer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.AbstractSegment
    public final void dispatch(ArgumentReader reader, ExecutionContext context, OutputSink sink, OperationState state, ItemLookup lookup) {
        LocationHolder location = (LocationHolder) reader.read(0);
        location.getClass();
        sink.write(sink.encode(location));
    }
}
