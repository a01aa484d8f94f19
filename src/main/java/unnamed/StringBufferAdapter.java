/*
 * Gson type adapter that reads a JSON string into a new StringBuffer and writes a StringBuffer
 * back as its string, keeping JSON null as null in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;

// 字符串缓冲区适配器
public class StringBufferAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader2 reader) {
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
            return null;
        } 
        String jsonStr = reader.nextString();
        return new StringBuffer(jsonStr);
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) {
        StringBuffer buffer = (StringBuffer) value;
        writer.value(buffer == null ? null : buffer.toString());
    }
}
