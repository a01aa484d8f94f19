/*
 * Value object pairing a resource id with a type flag. The int type is kept only as zero or
 * non-zero, so types 1 and 2 build equal items and getType returns 1 for both.
 */
package unnamed;

public final class PageSegmentedTextItem {
    public final boolean type;
    public final int resId;

    public PageSegmentedTextItem(int type, int resId) {
        this.resId = resId;
        this.type = type != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageSegmentedTextItem) {
                PageSegmentedTextItem other = (PageSegmentedTextItem) obj;
                if (this.type != other.type)
                    return false;

                if (this.resId != other.resId)
                    return false;

                return true;
            }
            return false;
        }
        return true;
    }

    public final int getType() {
        int i = this.type ? 1 : 0;
        return i;
    }

    @Override
    public final int hashCode() {
        // Hashes the same 0/1 form that equals compares, keeping hashCode consistent with equals.
        int result = Integer.hashCode(this.type ? 1 : 0);
        return (result * 31) + Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        // Prints the type as 0 or 1, not the value originally passed in.
        return CircleSolver.buildString(this.type ? 1 : 0, "PageSegmentedTextItem(type=", this.resId, ", resId=", ")");
    }
}
