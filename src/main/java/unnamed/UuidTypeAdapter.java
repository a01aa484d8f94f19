/*
 * Gson adapter that maps a UUID to and from its string form; a JSON null reads as null, and a null
 * value is written through out.value(null).
 */
package unnamed;

import java.util.UUID;
import com.google.gson.TypeAdapter;

public class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        // A JSON null is consumed with nextNull so the reader moves past it before null is
        // returned.
        if(in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String uuidStr = in.nextString();
        try {
            return UUID.fromString(uuidStr);
        }
        catch(IllegalArgumentException ex) {
            // An unparsable string is logged together with the reader's path, and null is returned
            // instead of a UUID.
            Preconditions.logParseError(ProtoMethods.concat("Failed parsing '", uuidStr, "' as UUID; at path "), in.getPath(), ex);
            return null;
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) {
        UUID uuid = (UUID) value;
        out.value((uuid == null ? null : uuid.toString()));
    }
}
