/*
 * Abstract base holding a start and count; the static helpers build a SpanGroup or SpanSegment
 * sized start + count, and toString uses a Kotlin reflection name while kind is 1.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class WarpModifierBase {
    public byte kind;
    public final int start;
    public final int count;

    public WarpModifierBase(int i, int i1, int i2) {
        // Bits of i2 select defaults: bit value 1 forces start to 0 and bit value 2 forces count
        // to 0, so (5, 3, 2) gives start 5 and count 0.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? 0 : i1, (byte) 1);
        kind = 1;
    }

    public abstract Object getItem(int index);

    public static SpanGroup createLayout(WarpModifierBase warp, Element[] elements) {
        // Start 4 with count 3 gives a group of total 7.
        int total = warp.start + warp.count;
        return new SpanGroup(total, elements);
    }

    public static SpanSegment createSegment(WarpModifierBase warp) {
        int total = warp.start + warp.count;
        return new SpanSegment(total, 1, (byte) 0);
    }

    public static SpanSegment createEmpty() {
        return new SpanSegment(0, 1, (byte) 0);
    }

    public void dispatch(ArgumentReader argumentReader, Options3 options, OutputSink outputSink, OperationState operationState, ItemLookup lookup) {
        // The default forwards the reader's g(0) to the sink's a; subclasses may override to do
        // more.
        outputSink.a(argumentReader.g(0));
    }

    public LocationHolder getOverlay(ArgumentReader argumentReader) {
        return null;
    }

    @Override
    public String toString() {
        // Only kind 1 uses the reflected name, with an empty string in place of null; other kinds
        // fall back to Object.toString.
        switch (kind) {
            case 1:
                Class clazz = getClass();
                String name = Reflection.a.b(clazz).w();
                return name == null ? "" : name;
            default:
                return super.toString();
        }
    }

    public WarpModifierBase(int start, int count, byte kind) {
        this.kind = kind;
        this.start = start;
        this.count = count;
    }
}
