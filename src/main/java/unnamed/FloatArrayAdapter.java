/*
 * Serializer support for float arrays. Decoding appends each float to a growable buffer, and
 * encoding writes the first n elements one at a time against the shared descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FloatArrayAdapter extends CodecBase {
    public static final FloatArrayAdapter INSTANCE = new FloatArrayAdapter(FloatCodec.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        float[] collection = (float[]) obj;
        collection.getClass();
        return collection.length;
    }

    @Override
    public final void readElement(CompositeDecoder encoder, int i, Object obj) {
        FloatArrayBuffer builder = (FloatArrayBuffer) obj;
        builder.getClass();
        // Elements are appended in arrival order, so i only names the element to decode, not its
        // slot. ensureCapacity runs before the store, which writes to buffer[position] and then
        // advances position by one.
        float w = encoder.decodeFloatElement(this.descriptor, i);
        BuilderHolder.ensureCapacity(builder);
        float[] values = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        values[i2] = w;
    }

    @Override
    public final BuilderHolder newAccumulator() {
        // The accumulator starts with room for 10 floats at position 0, so the eleventh append is
        // the first that needs more room.
        float[] values = new float[10];
        FloatArrayBuffer builder = new FloatArrayBuffer();
        builder.buffer = values;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeValues(CompositeEncoder encoder, Object obj, int i) {
        float[] fArr = (float[]) obj;
        encoder.getClass();
        fArr.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(this.descriptor, i2, fArr[i2]);
        }
    }

    public FloatArrayAdapter(CodecArgs codecArgs) {
        super(codecArgs);
    }
}
