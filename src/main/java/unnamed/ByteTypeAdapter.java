/*
 * Gson TypeAdapter between JSON numbers and Byte. On read, a NULL token leads to in.M() and a null
 * result. On write, a null value goes to out.r(), and any other value is narrowed with
 * byteValue().
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

public class ByteTypeAdapter extends TypeAdapter<Number> {
    @Override // unnamed.TypeAdapter
    public final Byte read(JsonReader2 in) {
        if (in.T() == JsonToken2.NULL) {
            in.M();
            return null;
        }
        try {
            int intValue = in.E();
            // The range runs from -128 to 255, so an unsigned value such as 200 is accepted, and
            // the byte cast stores it as -56.
            if (intValue > 255 || intValue < -128) {
                throw new JsonSyntaxException("Lossy conversion from " + intValue + " to byte; at path " + in.s());
            }
            return Byte.valueOf((byte) intValue);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter2 out, Number value) {
        if (value == null) {
            out.r();
        } else {
            out.B(value.byteValue());
        }
    }
}
