/*
 * Two-slot value holder with null-safe equality, an XOR hash and a "Pair{first second}" string.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair3 {
    public final Object first;
    public final Object second;

    public ObjectPair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ObjectPair3 can be equal, and null slots match only null slots.
        if (!(obj instanceof ObjectPair3)) {
            return false;
        }
        ObjectPair3 other = (ObjectPair3) obj;
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 == null) {
            return iHashCode;
        }
        i = obj2.hashCode();
        // Nulls hash as 0 and the two hashes are XOR-ed, so (a, b) and (b, a) hash alike and (x,
        // x) hashes to 0.
        return iHashCode ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        return sb.append(this.second).append("}").toString();
    }
}
