/*
 * Supplies a File on demand, chosen by the implementation.
 */
package unnamed;

import java.io.File;

public interface FileSupplier {
    File getFile();
}
