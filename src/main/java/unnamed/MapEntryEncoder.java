/*
 * Encodes a Map entry as a key field followed by a value field, or refuses with an
 * EncodingException, depending on the byte given at construction. The four shared instances use
 * bytes 0 to 3, and the field constants come from ProtoDataEncoder, ProtoFields2 or ProtoFields3.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements PlaceholderMarker {
    public static final MapEntryEncoder entryEncoder = new MapEntryEncoder((byte) 0);

    public static final MapEntryEncoder unsupportedEncoder = new MapEntryEncoder((byte) 1);

    public static final MapEntryEncoder secondEntryEncoder = new MapEntryEncoder((byte) 2);

    public static final MapEntryEncoder secondUnsupportedEncoder = new MapEntryEncoder((byte) 3);
    public final byte type;

    public MapEntryEncoder(byte b) {
        this.type = b;
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Cases 0, 2 and 4 write the entry's key before its value through ValueWriter2.add; cases
        // 1 and 3 and every other byte throw. In the writing cases, a value that is not a
        // Map.Entry fails with a ClassCastException.
        byte b = this.type;
        switch (b) {
            case 0:
                Map.Entry entry = (Map.Entry) value;
                ValueWriter2 objectEncoderContext = (ValueWriter2) target;
                objectEncoderContext.add(ProtoDataEncoder.KEY_FIELD, entry.getKey());
                objectEncoderContext.add(ProtoDataEncoder.VALUE_FIELD, entry.getValue());
                return;

            case 1:
                ValueWriter2 objectEncoderContext2 = (ValueWriter2) target;
                // The message names the value's canonical class, and String.valueOf turns a
                // missing canonical name, as for anonymous classes, into "null". A null value
                // throws a NullPointerException from getClass before the message is built.
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));

            case 2:
                Map.Entry entry2 = (Map.Entry) value;
                ValueWriter2 objectEncoderContext3 = (ValueWriter2) target;
                objectEncoderContext3.add(ProtoFields2.KEY_FIELD, entry2.getKey());
                objectEncoderContext3.add(ProtoFields2.VALUE_FIELD, entry2.getValue());
                return;

            case 3:
                ValueWriter2 objectEncoderContext4 = (ValueWriter2) target;
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));

            case 4:
                Map.Entry entry3 = (Map.Entry) value;
                ValueWriter2 objectEncoderContext5 = (ValueWriter2) target;
                objectEncoderContext5.add(ProtoFields3.KEY_FIELD, entry3.getKey());
                objectEncoderContext5.add(ProtoFields3.VALUE_FIELD, entry3.getValue());
                return;

            default:
                ValueWriter2 objectEncoderContext6 = (ValueWriter2) target;
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
        }
    }
}
