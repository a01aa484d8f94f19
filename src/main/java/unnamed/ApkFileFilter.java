/*
 * Accepts any File, directories included, whose name ends in lowercase ".apk"; INSTANCE is one
 * shared filter.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class ApkFileFilter implements FileFilter {
    public static final ApkFileFilter INSTANCE = new ApkFileFilter();

    @Override
    public boolean accept(File file) {
        return file.getName().endsWith(".apk");
    }
}
