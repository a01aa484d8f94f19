/*
 * Contract for objects that write themselves out through an Android JsonWriter.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(final JsonWriter writer) throws IOException;
}
