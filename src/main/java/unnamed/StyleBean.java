/*
 * Value object pairing two int resource ids. Equality and hashing use both fields, and toString
 * prints them.
 */
package unnamed;

public final class StyleBean {
    public final int contentResource;
    public final int styleTitleResId;

    public StyleBean(int i, int i2) {
        this.contentResource = i;
        this.styleTitleResId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StyleBean && this.contentResource == ((StyleBean) obj).contentResource && this.styleTitleResId == ((StyleBean) obj).styleTitleResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (1, 2) hashes to 1*31 + 2 = 33.
        return (Integer.hashCode(this.contentResource) * 31) + Integer.hashCode(this.styleTitleResId);
    }

    @Override
    public final String toString() {
        return "StyleBean(contentResource=" + this.contentResource + ", styleTitleResID=" + this.styleTitleResId + ")";
    }
}
