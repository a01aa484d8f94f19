/*
 * Filters file names in one of three modes, set by kind. Mode 0 is a prefix match. Mode 1 needs
 * the prefix plus "-" and a ".apk" ending. Mode 2, set only by the Pattern constructor, needs the
 * whole name to match the pattern. Example: with prefix "base", mode 1 accepts "base-2.apk" but
 * not "base.apk".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class NameFilter implements FilenameFilter {
    public final Serializable value;
    public final byte kind;

    public NameFilter(String prefix, byte kind) {
        this.kind = kind;
        this.value = prefix;
    }

    public NameFilter(Pattern pattern) {
        this.kind = 2;
        pattern.getClass();
        this.value = pattern;
    }

    @Override
    public final boolean accept(File dir, String name) {
        Serializable value = this.value;

        switch (this.kind) {
            case 0:
                return name.startsWith((String) value);
            case 1:
                InstallConfig installApkName = InstallConstants.DEFAULT;
                return name.startsWith((String) value + "-") && name.endsWith(".apk");
            default:
                return ((Pattern) value).matcher(name).matches();
        }
    }
}
