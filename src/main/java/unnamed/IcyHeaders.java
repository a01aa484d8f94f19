/*
 * Immutable value holding ICY stream header fields: bitrate, genre, name, url, public flag and
 * metadata interval. onEvent copies only name and genre onto a MetadataBuilder. equals and
 * hashCode cover all six fields. toString prints name, genre, bitrate and metadataInterval,
 * leaving out url and isPublic.
 */
package unnamed;

import java.util.Objects;

public final class IcyHeaders implements EventListener2 {
    public final int bitrate;
    public final String genre;
    public final boolean isPublic;
    public final int metadataInterval;
    public final String name;
    public final String url;

    public IcyHeaders(int bitrate, String genre, String name, String url, boolean isPublic, int metadataInterval) {
        // metadataInterval must be -1 or positive. Zero and every other negative fail the argument
        // check before any field is set.
        Preconditions4.checkArgument(metadataInterval == -1 || metadataInterval > 0);
        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.isPublic = isPublic;
        this.metadataInterval = metadataInterval;
    }

    @Override
    public final void onEvent(MetadataBuilder builder) {
        String str = this.name;
        // A null field leaves the builder's existing value in place rather than clearing it.
        if (str != null) {
            builder.name = str;
        }
        String str2 = this.genre;
        if (str2 != null) {
            builder.genre = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IcyHeaders.class == obj.getClass()) {
            IcyHeaders icyHeaders = (IcyHeaders) obj;
            // Objects.equals lets two null strings count as equal, matching hashCode, which maps
            // null to 0.
            if (this.bitrate == icyHeaders.bitrate && Objects.equals(this.genre, icyHeaders.genre)
                    && Objects.equals(this.name, icyHeaders.name) && Objects.equals(this.url, icyHeaders.url)
                    && this.isPublic == icyHeaders.isPublic && this.metadataInterval == icyHeaders.metadataInterval) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.genre;
        int genreHash = str != null ? str.hashCode() : 0;
        String str2 = this.name;
        int nameHash = str2 != null ? str2.hashCode() : 0;
        // The chain is seeded so that 527 = 17 * 31. For example, bitrate 128 with a null genre
        // gives (128 + 527) * 31 + 0 = 20305 before the remaining fields are folded in.
        int iHashCode = (this.bitrate + 527) * 31 + genreHash;
        String str3 = this.url;
        // isPublic adds 1 or 0, and metadataInterval is added last, so two objects equal under
        // equals always hash alike.
        return (((((iHashCode * 31) + nameHash) * 31 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.isPublic ? 1 : 0)) * 31 + this.metadataInterval;
    }

    @Override
    public final String toString() {
        String str = this.name;
        int nameLength = String.valueOf(str).length();
        String str2 = this.genre;
        int genreLength = String.valueOf(str2).length();
        int i = this.bitrate;
        int bitrateLength = String.valueOf(i).length();
        int i2 = this.metadataInterval;
        int intervalLength = String.valueOf(i2).length();
        // The buffer is pre-sized from each value's printed length plus the label lengths: 28 for
        // the name and genre labels, 11 for the bitrate label and 19 for the interval label. A
        // null name or genre prints as "null", four characters.
        int capacity = StringSizes.sum(nameLength, 28, genreLength, 11, bitrateLength);
        StringBuilder sb = new StringBuilder(capacity + 19 + intervalLength);
        MiscUtils3.appendFourTo(sb, "IcyHeaders: name=\"", str, "\", genre=\"", str2);
        return MiscUtils3.appendFormattedPair(i, i2, "\", bitrate=", ", metadataInterval=", sb);
    }
}
