/*
 * Reads and writes one value over file streams and supplies a default value; only writeTo declares
 * IOException.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface StreamSerializer {
    Object readFrom(FileInputStream input);

    void writeTo(Object obj, FileOutputStream output) throws IOException;

    Object createDefault();
}
