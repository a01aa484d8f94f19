/*
 * Wraps one value and takes equality, hash code and text from it, so two wrappers of equal values
 * are equal and hash alike.
 */
package unnamed;

public final class SourceParameter extends Parameter {
    public final Object value;

    public SourceParameter(Object obj) {
        this.value = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SourceParameter) {
                // Only another SourceParameter can be equal; a null value throws a
                // NullPointerException here and in hashCode, since neither method checks it.
                if (this.value.equals(((SourceParameter) obj).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return CircleSolver.wrap(this.value, "SourceParameter(param1=", ")");
    }
}
