/*
 * kotlinx serializer for Time with three long elements: ms, us and seconds. serialize always
 * writes ms and omits us or seconds when they equal the values derived from ms. deserialize
 * records which elements were present in a bitmask passed to the Time constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TimeSerializer implements SerializerBase {
    public static final TimeSerializer INSTANCE = new TimeSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // us and seconds are flagged true, matching the two elements that serialize may leave out.
        SerialClassDescriptor serialClassDescriptor = new SerialClassDescriptor("com.google.firebase.sessions.Time", INSTANCE, 3);
        serialClassDescriptor.addElement("ms", false);
        serialClassDescriptor.addElement("us", true);
        serialClassDescriptor.addElement("seconds", true);
        descriptor = serialClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer serializer = LongSerializer.INSTANCE;
        // One LongSerializer per element, in element index order.
        return new KSerializer[]{serializer, serializer, serializer};
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        TypeDescriptor typeDescriptor = descriptor;
        ChildAccessor child = valueReader.getChild(typeDescriptor);
        boolean reading = true;
        int seen = 0;
        long millis = 0;
        long micros = 0;
        long seconds = 0;
        while (reading) {
            // Reads until -1, which ends the structure; elements may arrive in any order.
            int index = child.decodeElementIndex(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                millis = child.decodeLongElement(typeDescriptor, 0);
                // Bits 1, 2 and 4 mark ms, us and seconds. Absent elements keep 0 with their bit
                // clear; if only ms and seconds arrive, seen is 5.
                seen |= 1;
            } else if (index == 1) {
                micros = child.decodeLongElement(typeDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0, 1 or 2 is passed to throwUnknownIndex.
                    Preconditions.throwUnknownIndex(index);
                    return null;
                }
                seconds = child.decodeLongElement(typeDescriptor, 2);
                seen |= 4;
            }
        }
        // Closes the structure after the last element has been read.
        child.endStructure(typeDescriptor);
        return new Time(millis, micros, seen, seconds);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Time time = (Time) obj;
        // Throws NullPointerException for a null value before anything is written.
        time.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        ElementWriter writer = encoder.beginStructure(typeDescriptor);
        long millis = time.millis;
        long seconds = time.seconds;
        long micros = time.micros;
        writer.writeLong(typeDescriptor, 0, millis);
        // With ms 1500, a us value of 1500000 is omitted while 1500123 is written, unless the
        // writer asks for defaults.
        if (writer.shouldEncodeDefault(typeDescriptor) || micros != 1000 * millis) {
            writer.writeLong(typeDescriptor, 1, micros);
        }
        // Uses integer division, so ms 1500 expects seconds 1; a seconds value of 1 is then
        // omitted.
        if (writer.shouldEncodeDefault(typeDescriptor) || seconds != millis / 1000) {
            writer.writeLong(typeDescriptor, 2, seconds);
        }
        writer.endStructure(typeDescriptor);
    }
}
