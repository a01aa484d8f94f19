/*
 * Holds a name, a class name and a small numeric type, where equality and hashing depend only on
 * the class name. Two instances with the same class name but different names or types are equal
 * and share a hash code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundClassification {
    public final String className;
    public final String name;
    public final byte type;

    /**
     * The getClass calls on both strings throw NullPointerException for a null argument before any
     * field is set.
     */
    public BackgroundClassification(String str, String str2, int i) {
        str.getClass();
        str2.getClass();
        this.name = str;
        this.className = str2;
        // The int is narrowed to a byte and read back sign-extended, so 300 is stored as 44 and
        // 200 is returned by getType as -56.
        this.type = (byte) i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BackgroundClassification) && Intrinsics.areEqual(this.className, ((BackgroundClassification) obj).className);
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.className.hashCode();
    }

    public final String toString() {
        return "BackgroundClassification(name=" + this.name + ", className=" + this.className + ", type=" + ((int) this.type) + ")";
    }
}
