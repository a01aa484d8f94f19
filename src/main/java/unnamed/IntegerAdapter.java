/*
 * Gson adapter that writes any Number as its int value (or JSON null) and reads an int back,
 * turning a null token into null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

/**
 * 序列化Integer
 */
public class IntegerAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter2 writer, Object value) {
        Number typedValue = (Number) value;
        if (typedValue == null) {
            writer.nullValue();
            return;
        }
        writer.value(typedValue.intValue());
    }

    @Override
    public final Object read(JsonReader2 reader) {
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
            return null;
        }

        try {
            // nextInt's NumberFormatException is rewrapped as JsonSyntaxException, so callers see
            // Gson's usual parse error.
            return reader.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
