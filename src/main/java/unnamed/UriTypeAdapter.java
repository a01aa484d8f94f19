/*
 * Gson adapter that reads a JSON string as a java.net.URI and writes a URI back as its string
 * form.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import com.google.gson.TypeAdapter;

public class UriTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader2 jsonReader2) {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        String value = jsonReader2.nextString();
        // A JSON null and the literal string "null" both produce null.
        if (value.equals("null")) {
            return null;
        }
        try {
            return new URI(value);
        } catch (URISyntaxException e) {
            // Unparseable text goes to throwParseError together with the value and the reader's
            // location string.
            Preconditions.throwParseError(ProtoMethods.concat("Failed parsing '", value, "' as URI; at path "), jsonReader2.locationString(), e);
            return null;
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        URI uri = (URI) obj;
        jsonWriter2.value(uri == null ? null : uri.toString());
    }
}
