/*
 * Key made of a name and bytes. Two keys are equal only for the exact same class with equal names
 * and equal byte contents, and the hash adds the byte-content hash to a combined name hash,
 * keeping it consistent with equals.
 */
package unnamed;

import java.util.Arrays;

public final class StringBytesKey extends NamedElement {
    public final byte[] bytes;

    public StringBytesKey(String str, byte[] bArr) {
        super(str);
        this.bytes = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StringBytesKey.class != obj.getClass()) {
            return false;
        }
        StringBytesKey stringBytesKey = (StringBytesKey) obj;
        return this.name.equals(stringBytesKey.name) && Arrays.equals(this.bytes, stringBytesKey.bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + HashCombiner.combine(527, 31, this.name);
    }
}
