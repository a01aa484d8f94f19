package unnamed;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;

/**
 * Opens a read-only file descriptor, or gives null when there is none.
 */
public interface FileDescriptorProvider {
    FileDescriptor openFileDescriptor2() throws FileNotFoundException;
}
