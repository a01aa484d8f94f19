/*
 * Converts JSON to Boolean and back: a JSON null reads as null, a string goes through
 * Boolean.parseBoolean, and anything else goes through nextBoolean; write casts the object to
 * Boolean.
 */
package unnamed;

public class BooleanTypeAdapter extends c0g {
    @Override
    public final Object read(JsonReader2 reader) {
        JsonToken2 token = reader.peek();
        if (token == JsonToken2.NULL) {
            reader.nextNull();
            return null;
        }
        if (token == JsonToken2.STRING) {
            return Boolean.parseBoolean(reader.nextString());
        }
        return Boolean.valueOf(reader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter2 writer, Object obj) {
        writer.value((Boolean) obj);
    }
}
