/*
 * Type adapter mapping a JSON string to a StringWrapper and back: a JSON null is consumed and read
 * as null, and writing hands the wrapper to writeValue.
 */
package unnamed;

public class StringWrapperTypeAdapter extends c0g {
    @Override
    public final Object read(JsonReader2 nextString) {
        if (nextString.peek() == JsonToken2.NULL) {
            nextString.nextNull();
            return null;
        }
        return new StringWrapper(nextString.nextString());
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) {
        jsonWriter.writeValue((StringWrapper) obj);
    }
}
