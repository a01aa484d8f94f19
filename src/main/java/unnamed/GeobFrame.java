/*
 * Value object for an element named "GEOB" that carries a MIME type, filename, description and raw
 * byte payload. Equality and hashing cover all four fields, comparing the payload by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends NamedElement {
    public final String description;
    public final String filename;
    public final String mimeType;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final String toString() {
        // The payload is left out of the text, so frames that differ only in data print
        // identically.
        return name + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GeobFrame.class == obj.getClass()) {
            GeobFrame geobFrame = (GeobFrame) obj;
            // Only mimeType may be null here. filename and description are dereferenced directly,
            // so a null filename on this object throws NullPointerException.
            if (Objects.equals(this.mimeType, geobFrame.mimeType) && this.filename.equals(geobFrame.filename) && this.description.equals(geobFrame.description) && Arrays.equals(this.data, geobFrame.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        int combine = StringUtils4.combine(StringUtils4.combine((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
        // Arrays.hashCode hashes the byte contents, matching Arrays.equals above, so equal frames
        // hash alike.
        return Arrays.hashCode(this.data) + combine;
    }
}
