/*
 * Singleton serializer for Kotlin strings with a primitive descriptor named kotlin.String.
 * serialize writes the string through encodeString after rejecting null, and deserialize returns
 * the reader's getLabel result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StringSerializer implements KSerializer {
    public static final PrimitiveDescriptor descriptor;
    public static final StringSerializer INSTANCE;

    static {
        StringSerializer stringSerializer = new StringSerializer();
        INSTANCE = stringSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.String", KindConstants.STRING);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return valueReader.getLabel();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String str = (String) obj;
        // getClass throws NullPointerException for a null value before anything is encoded.
        str.getClass();
        encoder.encodeString(str);
    }
}
