/*
 * Gson type adapter that reads a JSON string into a new StringBuilder and writes a StringBuilder
 * as its string value, mapping JSON null to a null reference in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public class StringBuilderAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        return new StringBuilder(jsonReader2.nextString());
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object value) {
        StringBuilder sb = (StringBuilder) value;
        jsonWriter2.value(sb == null ? null : sb.toString());
    }
}
