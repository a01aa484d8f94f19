/*
 * FileDescriptorProvider that can also open an OutputStream, which may fail with
 * FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public interface OutputStreamProvider
extends FileDescriptorProvider {
    public OutputStream getOutputStream() throws FileNotFoundException;
}
