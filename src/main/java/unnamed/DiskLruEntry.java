/*
 * Describes one cache key's files inside the cache directory: clean files named key.i, temporary
 * ones key.i.tmp, plus the recorded lengths.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public boolean readable;
    public CacheEditor currentEditor;
    public final DiskCacheStore cache;
    public final String key;
    public final long[] lengths;

    public DiskLruEntry(DiskCacheStore cache, String str) {
        this.cache = cache;
        this.key = str;
        this.lengths = new long[cache.singleValue ? 1 : 0];
    }

    public final File getCleanFile(int i) {
        return new File(this.cache.directory, this.key + "." + i);
    }

    public final File getDirtyFile(int i) {
        return new File(this.cache.directory, this.key + "." + i + ".tmp");
    }

    /**
     * Prefixes each length with a space, e.g. lengths {12, 7} yield " 12 7"; an empty array yields
     * an empty string.
     */
    public final String formatLengths() {
        long[] jArr = this.lengths;
        StringBuilder sb = new StringBuilder();
        for (long j : jArr) {
            sb.append(' ').append(j);
        }
        return sb.toString();
    }
}
