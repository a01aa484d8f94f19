/*
 * Serializes long arrays through CodecBase. Decoding builds a LongArrayBuilder and appends one
 * decoded long per readElement call, with position counting the elements written so far. Encoding
 * writes the first i values, each tagged with its index. getSize reports the array length.
 */
package unnamed;

import java.util.Objects;

public final class LongArrayCodec extends CodecBase {
    public static final LongArrayCodec instance = new LongArrayCodec(LongSerializers.LONG);

    @Override
    public final BuilderHolder createBuilder() {
        // Starts with room for 10 values; position is both the element count and the next slot to
        // fill.
        long[] values = new long[10];
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.buffer = values;
        longArrayBuilder.position = 0;
        return longArrayBuilder;
    }

    @Override
    public final int getSize(Object obj) {
        long[] values = (long[]) obj;
        Objects.requireNonNull(values);
        return values.length;
    }

    @Override
    public final void readElement(ChildAccessor decoder, int i, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        Objects.requireNonNull(longArrayBuilder);
        long decodedValue = decoder.decodeLongElement(this.descriptor, i);
        BuilderHolder.checkBuilder(longArrayBuilder);
        // The buffer is read only after checkBuilder returns, so if that call installs a different
        // array, the value is written into the new one.
        long[] buffer = longArrayBuilder.buffer;
        int position = longArrayBuilder.position;
        longArrayBuilder.position = position + 1;
        buffer[position] = decodedValue;
    }

    @Override
    public final void writeElements(ElementWriter encoder, Object obj, int i) {
        long[] values = (long[]) obj;
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(values);
        // The count i, not values.length, bounds the loop; an i above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            encoder.writeLong(this.descriptor, index, values[index]);
        }
    }

    public LongArrayCodec(ElementSerializer serializer) {
        super(serializer);
    }
}
