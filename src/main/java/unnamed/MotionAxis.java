/*
 * Value wrapper around an int whose equality and hash depend only on that int, so two instances
 * with the same value are interchangeable as map or set keys.
 */
package unnamed;

public final class MotionAxis {
    public final int value;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return (other instanceof MotionAxis) && this.value == ((MotionAxis) other).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public MotionAxis(int i) {
        this.value = i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}
