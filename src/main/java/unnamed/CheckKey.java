/*
 * Value key that pairs a touch event snapshot with an int flag. Equality, hashing and text are all
 * built from both fields, so the key can be used in a map or a set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CheckKey {
    public TouchEventSnapshot ev;
    public int motionEventFlag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckKey)) {
            return false;
        }
        CheckKey checkKey = (CheckKey) obj;
        if (!Intrinsics.areEqual(this.ev, checkKey.ev) || this.motionEventFlag != checkKey.motionEventFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TouchEventSnapshot snapshot = this.ev;
        // A null ev hashes as 0, so a key with no event and flag 3 hashes to 3.
        return Integer.hashCode(this.motionEventFlag) + ((snapshot == null ? 0 : snapshot.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        TouchEventSnapshot snapshot = this.ev;
        int i = this.motionEventFlag;
        return "CheckKey(event=" + snapshot + ", consumedFlag=" + i + ")";
    }
}
