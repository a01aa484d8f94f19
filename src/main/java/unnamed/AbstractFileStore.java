/*
 * Abstract file store that only forwards its File to FileStoreBase.
 */
package unnamed;

import java.io.File;

public abstract class AbstractFileStore extends FileStoreBase {
    public AbstractFileStore(File file) {
        super(file);
    }
}
