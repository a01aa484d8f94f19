/*
 * Holds a category entry as a type code and a name resource, with value equality over both.
 */
package unnamed;

public final class CategoryItem {
    public final byte type;
    public final int nameRes;

    /**
     * The type is narrowed to a byte, so values outside -128..127 wrap: 200 is stored as -56, and
     * getType returns -56.
     */
    public CategoryItem(int type, int nameRes) {
        this.type = (byte) type;
        this.nameRes = nameRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) obj;
            if (this.type == categoryItem.type && this.nameRes == categoryItem.nameRes) {
                return true;
            }
        }
        return false;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Mixes type and then nameRes with multiplier 31, then adds the hash of a constant false that
     * matches the fixed showRedDot=false in toString.
     */
    public final int hashCode() {
        int hash = Integer.hashCode(this.type) * 31;
        int mixed = IntHasher.hashInt(this.nameRes, hash, 31);
        return Boolean.hashCode(false) + mixed;
    }

    public final String toString() {
        byte type = this.type;
        int nameRes = this.nameRes;
        return CircleSolver.buildString(type, "CategoryItem(type=", nameRes, ", nameRes=", ", showRedDot=false)");
    }
}
