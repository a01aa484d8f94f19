/*
 * A Classifier identified only by an int id. Equal ids mean equal objects, and toString prints
 * TypeParameter(id=N).
 */
package unnamed;

public final class TypeParameterId extends Classifier {
    public final int id;

    public TypeParameterId(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypeParameterId) {
                TypeParameterId parameter = (TypeParameterId) other;
                if (this.id == parameter.id) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so id 7 hashes to 7.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "TypeParameter(id=" + this.id + ")";
    }
}
