/*
 * Gson-style adapter that turns URL values into JSON strings and back.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import com.google.gson.TypeAdapter;

public class URLTypeAdapter extends TypeAdapter  {
   public URLTypeAdapter() {
   }

   @Override
   public final Object read(JsonReader2 reader) {
      // A JSON null is consumed and read as null.
      if (reader.peek() == JsonToken2.NULL) {
         reader.nextNull();
         return null;
      }
      String value = reader.nextString();
      // The literal string "null" is also read as null.
      if (value.equals("null")) {
         return null;
      }
      try {
         return new URL(value);
      } catch (MalformedURLException e) {
         // Malformed text is reported with the value and the reader's path; null is returned after
         // the call.
         ParseErrors.fail(TextJoiner.join("Failed parsing '", value, "' as URL; at path "), reader.getPath(), e);
         return null;
      }
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) {
      URL url = (URL)value;
      String externalForm = null;
      // A null URL passes null to writer.value.
      if (url != null) {
         externalForm = url.toExternalForm();
      }

      writer.value(externalForm);
   }
}
