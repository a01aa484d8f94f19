/*
 * An EventListener2 whose static block builds two formats with the sample MIME types
 * application/id3 and application/x-scte35 and discards both results. equals accepts only the same
 * reference or another instance of exactly this class.
 */
package unnamed;

public final class MetadataSampleFormat implements EventListener2 {
    /**
     * Holds the cached hash, and a value of 0 is treated as not yet cached.
     */
    public int hashCache;

    static {
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.setSampleMimeType("application/id3");
        formatBuilder.build();
        FormatBuilder formatBuilder2 = new FormatBuilder();
        formatBuilder2.setSampleMimeType("application/x-scte35");
        formatBuilder2.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MetadataSampleFormat.class == obj.getClass()) {
            MetadataSampleFormat other = (MetadataSampleFormat) obj;
            if (0L == 0L && 0L == 0L) {
                throw null;
            }
        }
        // A null argument or an object of any other class compares unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.hashCache;
        if (i == 0) {
            throw null;
        }
        return i;
    }

    @Override
    public final java.lang.String toString() {
        String.valueOf(0L).length();
        String.valueOf(0L).length();
        throw null;
    }
}
