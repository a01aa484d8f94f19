/*
 * Encodes a LongArrayValue element by element through the shared long codec. writeContent writes
 * the first size longs to indexed children. Decoding starts from toBuilder's empty buffer of 10
 * slots and appends each long it reads at position, calling ArrayBuilder.grow before every write.
 */
package unnamed;

public final class LongArrayTypeAdapter extends CodecBase {
    public static final LongArrayTypeAdapter INSTANCE = new LongArrayTypeAdapter(LongCodec.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        return ((LongArrayValue) obj).values.length;
    }

    @Override
    public final void readElement(ChildAccessor decoder, int index, Object obj) {
        LongListBuilder builder = (LongListBuilder) obj;
        long value = decoder.childAt(this.descriptor, index).readLong();
        ArrayBuilder.grow(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final ArrayBuilder toBuilder() {
        long[] buffer = new long[10];
        LongListBuilder builder = new LongListBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeContent(ElementWriter encoder, Object obj, int size) {
        long[] values = ((LongArrayValue) obj).values;
        for (int i = 0; i < size; i++) {
            encoder.openChild(this.descriptor, i).writeLong(values[i]);
        }
    }

    public LongArrayTypeAdapter(ElementCodec codec) {
        super(codec);
    }
}
