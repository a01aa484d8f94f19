/*
 * Filters files by a byte mode: mode 0 accepts only paths that File.isFile reports as existing
 * regular files, and every other mode accepts everything.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class IsFileFilter implements FileFilter
{
    public final byte mode;

    public IsFileFilter(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(final File file) {
        switch (this.mode) {
            default: {
                return true;
            }
            case 0: {
                return file.isFile();
            }
        }
    }
}
