/*
 * Deletes everything inside a directory tree, depth first, except entries named journal, and
 * reports the first entry it cannot delete. The starting directory itself is kept.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class DirectoryCleaner {
    public static final Charset asciiCharset = StandardCharsets.US_ASCII;
    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    public static void deleteRecursively(File file) {
        File[] listFiles = file.listFiles();
        // A null listing, as for a plain file or a missing path, is reported and nothing is
        // deleted.
        if (listFiles == null) {
            FileErrors.report(file, "not a readable directory: ");
        } else {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    deleteRecursively(file2);
                }
                // A subdirectory still holding a journal file cannot be deleted, so it is reported
                // and the loop stops, leaving later siblings in place.
                if (!"journal".equals(file2.getName()) && !file2.delete()) {
                    FileErrors.report(file2, "failed to delete file: ");
                    break;
                }
            }
        }
    }
}
