/*
 * Filename filter ruled by the type byte: types 0 and 1 both accept names starting with "cdu_",
 * any other type needs a full match of Patterns.CDU_PATTERN; the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CduFileFilter implements FilenameFilter {
    public final byte type;

    public CduFileFilter(byte type) {
        this.type = type;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.type) {
            case 0:
                return str.startsWith("cdu_");
            case 1:
                return str.startsWith("cdu_");
            default:
                return Patterns.CDU_PATTERN.matcher(str).matches();
        }
    }
}
