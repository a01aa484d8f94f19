/*
 * Holds static byte-array and keyset helpers. The static block looks up the UTF-8 charset when the
 * class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ByteUtils {
    public static final int NONE = 0;

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Returns true when src begins with all of prefix. An empty prefix matches any src, and a src
     * shorter than prefix fails before the loop.
     */
    public static boolean startsWith(byte[] prefix, byte[] src) {
        if (src.length < prefix.length) {
            return false;
        }

        for (int i = 0; i < prefix.length; i++) {
            if (src[i] != prefix[i]) {
                return false;
            }
        }

        return true;
    }

    public static boolean hasForegroundEntry(KeysetHandle handle) {
        // Scans handle.b as a list by index and stops at the first entry that is visible and has
        // category KeyStatusType.c.
        for (int i = 0; i < ((List) handle.b).size(); i++) {
            LayoutSpec key = handle.r(i);
            if (key.visible && key.category == KeyStatusType.c) {
                return true;
            }
        }

        return false;
    }
}
