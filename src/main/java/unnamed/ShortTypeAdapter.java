/*
 * Gson adapter for short values. A JSON null reads as null, and a null value writes as null.
 * Numbers are read as int and range-checked before narrowing, with parse errors rewrapped as
 * JsonSyntaxException. Writing truncates through shortValue.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

public class ShortTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            int value = jsonReader.nextInt();
            short s = (short) value;
            // The upper bound is 65535, not Short.MAX_VALUE, so 40000 passes and becomes -25536,
            // while 70000 is rejected.
            if (value > 65535 || value < -32768) {
                throw new JsonSyntaxException("Lossy conversion from " + value + " to short; at path " + jsonReader.getPath());
            }
            return Short.valueOf(s);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.shortValue());
        }
    }
}
