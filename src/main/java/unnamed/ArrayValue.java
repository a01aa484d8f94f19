/*
 * Value wrapping a list of items, with equality and hash code delegated to that list, so two
 * instances are equal exactly when their lists hold equal elements in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends Value {

    public final ArrayList items;

    public ArrayValue(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ArrayValue) && this.items.equals(((ArrayValue) obj).items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ArrayValue(" + this.items + ")";
    }
}
