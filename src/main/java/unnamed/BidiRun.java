/*
 * Immutable value holding a start, an end and a right-to-left flag, with field-by-field equality
 * and a hash code built from the same three fields, so equal runs hash alike.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidiRun)) return false;

        BidiRun other = (BidiRun) obj;

        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        if (this.isRtl != other.isRtl) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. For example, start 1, end
        // 2, isRtl false gives (1*31+2)*31+1237 = 2260.
        int result = Integer.hashCode(this.start);
        result = result * 31 + Integer.hashCode(this.end);
        result = result * 31 + Boolean.hashCode(this.isRtl);
        return result;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
