/*
 * Value key for an array type, given by its element type and nesting depth; equals and hashCode
 * use both, and the hash is dimensions plus 31 times the element hash. toString nests the element
 * inside one "kotlin/Array<" per dimension, so 2 dimensions of element E print as
 * kotlin/Array<kotlin/Array<E>>, and 0 prints E alone.
 */
package unnamed;

public final class ArrayTypeKey {
    public final int dimensions;
    public final ClassId2 elementType;

    public ArrayTypeKey(ClassId2 elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArrayTypeKey) {
                ArrayTypeKey arrayTypeKey = (ArrayTypeKey) other;
                return this.elementType.equals(arrayTypeKey.elementType) && this.dimensions == arrayTypeKey.dimensions;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = Integer.hashCode(this.dimensions);
        return hashCode + this.elementType.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.dimensions;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        for (int i3 = 0; i3 < i; i3++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
