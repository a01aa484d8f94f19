/*
 * Holds raw ICY metadata bytes with an optional title and URL. Only a non-null title is copied
 * into the media metadata builder. Equality and hashing use just the raw bytes, so two entries
 * with equal bytes but different titles are equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * ICY metadata.
 */
public final class IcyMetadata implements MetadataEntry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;


    public IcyMetadata(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadataBuilder builder) {
        String s1 = this.title;
        if (s1 != null) {
            builder.title = s1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameClass = false;
        if (obj != null) {
            // An exact class match is required, so a null argument or any other type returns
            // false.
            sameClass = IcyMetadata.class == obj.getClass();
        }
        if (!sameClass) {
            return false;
        }

        IcyMetadata other = (IcyMetadata) obj;
        // Compares array contents rather than references; title and url play no part.
        return Arrays.equals(this.rawMetadata, other.rawMetadata);
    }


    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public final String toString() {
        return MathUtils2.appendLength(
                CircleSolver.concatFields("ICY: title=\"", title, "\", url=\"", url, "\", rawMetadata.length=\"")
                , "\"", this.rawMetadata.length);
    }
}
