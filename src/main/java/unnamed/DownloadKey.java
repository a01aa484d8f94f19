/*
 * Value key holding an id, a display label and a URL. Equality and hashing cover all three fields,
 * while the text form shows only the id and the URL. The label may be null, but the id and the URL
 * are dereferenced in equals, hashCode and toString, so they must be non-null.
 */
package unnamed;

import java.util.Objects;

public final class DownloadKey extends BaseKey {
    public final String label;
    public final String url;
    
    public DownloadKey(final String id, final String label, final String url) {
        super(id);
        this.label = label;
        this.url = url;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Only an exact DownloadKey class match can be equal, so an instance of any other
            // BaseKey type never equals this one, even with the same id.
            if (o != null && o.getClass() == DownloadKey.class) {
                final DownloadKey downloadKey = (DownloadKey)o;
                if (!this.id.equals(downloadKey.id) || !Objects.equals(this.label, downloadKey.label) || !this.url.equals(downloadKey.url)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // 527 is 17*31, so the result is ((17*31 + id)*31 + label)*31 + url, and a null label
        // counts as 0.
        final int n = this.id.hashCode() + 527;
        final String label = this.label;
        final int n2 = (n * 31 + (label != null ? label.hashCode() : 0)) * 31;
        return this.url.hashCode() + n2;
    }
    
    @Override
    public final String toString() {
        final String id = this.id;
        final int length = id.length();
        final String url = this.url;
        // The label is left out of the text, and the buffer capacity adds 6 for the ": url="
        // separator.
        return Enums.buildString(new StringBuilder(url.length() + (length + 6)), id, ": url=", url);
    }
}
