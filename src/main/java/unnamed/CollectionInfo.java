/*
 * Immutable pair of row and column counts with value-based equality.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo r = (CollectionInfo) other;
        return this.rowCount == r.rowCount && this.columnCount == r.columnCount;
    }

    @Override
    public final int hashCode() {
        // Computes rowCount * 31 + columnCount, so (2, 3) hashes to 65 and (3, 2) to 95, keeping
        // swapped counts apart.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final String toString() {
        return CircleSolver.buildString(this.rowCount, "CollectionInfo(rowCount=", this.columnCount, ", columnCount=", ")");
    }
}
