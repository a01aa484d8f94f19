/*
 * Immutable pair of time ranges with value equality and a bracketed string form. equals requires
 * exactly the same class and compares both members with TimeRange.equals; hashCode combines them
 * as 31 times the first hash plus the second.
 */
package unnamed;

public final class BoundsPair2 {
    public final TimeRange first;
    public final TimeRange second;

    public BoundsPair2(TimeRange timeRange, TimeRange timeRange2) {
        this.first = timeRange;
        this.second = timeRange2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BoundsPair2.class != obj.getClass()) {
            return false;
        }
        BoundsPair2 boundsPair2 = (BoundsPair2) obj;
        if (this.first.equals(boundsPair2.first) && this.second.equals(boundsPair2.second)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a first hash of 2 and a second hash of 5 give 67; a null member throws
        // NullPointerException.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String timeRange = this.first.toString();
        TimeRange timeRange2 = this.second;
        String suffix;
        // When both ranges are equal only one is printed, as [r]; otherwise both are printed, as
        // [r1, r2].
        if (this.first.equals(timeRange2)) {
            suffix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(", ");
            sb.append(timeRange2.toString());
            suffix = sb.toString();
        }
        // The capacity adds the two bracket characters to the lengths of both parts.
        StringBuilder sb2 = new StringBuilder(suffix.length() + timeRange.length() + 2);
        sb2.append("[");
        sb2.append(timeRange);
        sb2.append(suffix);
        sb2.append("]");
        return sb2.toString();
    }
}
