/*
 * An immutable pair of two int resource values, with equality based on both values, a hash that
 * combines both fields, and a readable string form.
 */
package unnamed;

public final class AutoBean {
    public final int imgRes;
    public final int titleRes;

    public AutoBean(int imgRes, int titleRes) {
        this.imgRes = imgRes;
        this.titleRes = titleRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoBean)) {
            return false;
        }
        AutoBean other = (AutoBean) obj;
        if (this.imgRes != other.imgRes) {
            return false;
        }
        if (this.titleRes != other.titleRes) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is 31 * imgRes + titleRes. For example,
        // (2, 5) hashes to 67.
        return (Integer.hashCode(this.imgRes) * 31) + Integer.hashCode(this.titleRes);
    }

    @Override
    public final String toString() {
        return "AutoBean(imgRes=" + this.imgRes + ", titleRes=" + this.titleRes + ")";
    }
}
