/*
 * Describes a read of a URI starting at a byte position, with request headers and a flags byte.
 * The constructor validates its inputs, and the three-argument form supplies no headers and flags
 * 0. Loading the class registers the "media3.datasource" module name once. toString prints the
 * uri, position, length, a fixed null and the flags.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class DataSpec {
    public static final int DEFAULT_FLAGS = 0;

    public final Uri uri;

    public final Map headers;

    public final long position;

    public final long length;

    public final byte flags;

    static {
        ModuleRegistry.registerModule("media3.datasource");
    }

    public DataSpec(Uri uri, Map map, long position, long length, int flags) {
        // position must be non-negative; a negative value makes checkArgument throw
        // IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(position >= 0);
        com.google.common.base.Preconditions.checkArgument(position >= 0);
        // length is accepted only when positive or exactly -1; for example 0 or -2 leave z false,
        // and the check below throws.
        boolean z = false;
        if (length > 0) {
            z = true;
        } else if (length == -1) {
            length = -1;
            z = true;
        }
        com.google.common.base.Preconditions.checkArgument(z);
        Objects.requireNonNull(uri);
        this.uri = uri;
        // Copies the caller's map, so later changes to it are not seen here; a null map throws
        // NullPointerException.
        this.headers = Collections.unmodifiableMap(new HashMap(map));
        this.position = position;
        this.length = length;
        // Keeps only the low 8 bits, so flags 257 is stored as 1.
        this.flags = (byte) flags;
    }

    public final String toString() {
        String uriString = this.uri.toString();
        long position = this.position;
        long length = this.length;
        byte flags = this.flags;
        // Sizes the builder up front from the lengths of the variable parts plus the fixed text.
        StringBuilder sb = new StringBuilder(uriString.length() + 15 + String.valueOf(position).length() + 2 + String.valueOf(length).length() + 8 + String.valueOf((int) flags).length() + 1);
        sb.append("DataSpec[GET ");
        sb.append(uriString);
        sb.append(", ");
        sb.append(position);
        sb.append(", ");
        sb.append(length);
        sb.append(", null, ");
        sb.append(flags);
        sb.append("]");
        return sb.toString();
    }

    public DataSpec(Uri uri, long position, long length) {
        this(uri, Collections.emptyMap(), position, length, 0);
    }
}
