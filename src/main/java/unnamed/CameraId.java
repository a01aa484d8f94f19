/*
 * Wraps a camera id string as a value type whose equality and hash follow the string and whose
 * text form carries the "CameraId-" prefix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraId {
    public final String value;

    public CameraId(String value) {
        this.value = value;
    }

    /**
     * Fails through ArgumentChecks when the string is blank; the constructor does not call it.
     */
    public static void requireValid(String str) {
        if (!TextChecks.isBlank(str)) {
            return;
        }
        ArgumentChecks.fail("CameraId cannot be null or blank!");
    }

    public static String toStringImpl(String str) {
        return "CameraId-" + str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CameraId) && Intrinsics.areEqual(this.value, ((CameraId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
