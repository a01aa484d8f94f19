/*
 * A closeable deleter that returns a DeleteTask for a file name within a directory path.
 */
package unnamed;

import java.io.Closeable;

public interface StorageCleaner extends Closeable {
    DeleteTask delete(String dirPath, String fileName);
}
