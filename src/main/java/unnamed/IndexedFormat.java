/*
 * Pairs a media Format with an integer index and orders instances by that index alone.
 */
package unnamed;

import androidx.media3.common.Format;

public final class IndexedFormat implements Comparable {
    public final Format format;
    public final int index;

    public IndexedFormat(int index, Format format) {
        this.index = index;
        this.format = format;
    }

    @Override
    public final int compareTo(Object other) {
        IndexedFormat that = (IndexedFormat) other;
        // The format takes no part in ordering, so two entries with equal indexes compare as 0.
        return Integer.compare(this.index, that.index);
    }
}
