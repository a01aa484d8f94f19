/*
 * Gson type adapter that reads a JSON number into a new AtomicInteger and writes an
 * AtomicInteger's current value back as a number.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.concurrent.atomic.AtomicInteger;
import com.google.gson.TypeAdapter;

public class AtomicIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            // A NumberFormatException from nextInt is rewrapped as JsonSyntaxException, so callers
            // see a normal Gson parse error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        jsonWriter2.value(((AtomicInteger) obj).get());
    }
}
