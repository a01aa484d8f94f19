/*
 * Immutable value type for one entry: an image resource id, a name, a url and an optional
 * drawable. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class InspiredBean {
    public final int imageRes;
    public final String name;
    /**
     * May be null; hashCode then uses 0 for it.
     */
    public final Drawable imageDrawable;

    public InspiredBean(int imageRes, String name, String url, Drawable imageDrawable) {
        super();
        this.imageRes = imageRes;
        this.name = name;
        this.url = url;
        this.imageDrawable = imageDrawable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InspiredBean)) {
            return false;
        } else {
            InspiredBean other = (InspiredBean) o;
            // The fields are compared in declaration order with null-safe equality, and the first
            // mismatch returns false.
            if (this.imageRes != other.imageRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.imageDrawable, other.imageDrawable)) {
                    return false;
                }

                return true;
            }
        }
    }
    /**
     * Declared after equals but assigned in the constructor like the other fields, so all fields
     * are set before any method can run.
     */
    public final String url;

    @Override
    public int hashCode() {
        int imageResHash = Integer.hashCode(this.imageRes);
        // name and url are dereferenced directly, so hashCode throws on a null name or url, even
        // though equals handles nulls.
        int nameHash = this.name.hashCode();
        int urlHash = this.url.hashCode();
        Drawable drawable = this.imageDrawable;
        int drawableHash;
        if (drawable == null) {
            drawableHash = 0;
        } else {
            drawableHash = drawable.hashCode();
        }

        // Combines the four hashes with multiplier 31 in the same field order equals uses, so
        // equal beans give equal hashes.
        return ((imageResHash * 31 + nameHash) * 31 + urlHash) * 31 + drawableHash;
    }

    @Override
    public String toString() {
        return "InspiredBean(imageRes=" + this.imageRes + ", name=" + this.name + ", url=" + this.url + ", imageDrawable=" + this.imageDrawable + ")";
    }
}
