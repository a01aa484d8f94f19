/*
 * Value key that pairs two PsshData values with a UUID. Equality and hashing use all three fields,
 * while toString uses only the first.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class PsshKey {
    public final UUID uuid;
    public final PsshData first;
    public final PsshData second;

    public PsshKey(PsshData d1, PsshData d2, UUID uuid) {
        this.first = d1;
        this.second = d2;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PsshKey)) {
            return false;
        }
        PsshKey other = (PsshKey) o;
        // equals is called on this object's own fields, so a null field here throws
        // NullPointerException.
        return this.first.equals(other.first) &&
                this.second.equals(other.second) &&
                this.uuid.equals(other.uuid);
    }

    @Override
    public final int hashCode() {
        // The seed 1000003 is xored into the first hash, and the result is multiplied by 1000003.
        // Each following field's hash is then xored in and the result multiplied by 1000003 again.
        int ret = this.first.hashCode() ^ 1000003;
        ret *= 1000003;
        ret ^= this.second.hashCode();
        ret *= 1000003;
        ret ^= this.uuid.hashCode();
        ret *= 1000003;
        return ret;
    }

    @Override
    public final String toString() {
        // TextUtils.join walks first as a sequence of items and separates them with " -> ". second
        // and uuid do not appear in the string.
        return TextUtils.join(" -> ", this.first);
    }
}
