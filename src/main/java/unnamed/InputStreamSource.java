/*
 * Descriptor provider that can also open its content as an InputStream.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface InputStreamSource extends FileDescriptorProvider {
    InputStream getInputStream() throws FileNotFoundException;
}
