/*
 * Describes one keyed entry of the disk cache me4. Each entry has two value slots, and each slot
 * has a clean file and a dirty ".tmp" file. snapshot opens both clean files into a ge4 reader, but
 * only when the entry is readable and not being written. A clean file that has gone missing makes
 * the entry get handed back to the cache through cache.t.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TimeZone;

public final class DiskCacheEntry {
    public final me4 cache;
    public final String key;

    public final long[] lengths;
    public final ArrayList<rlb> cleanFiles;
    public final ArrayList<rlb> dirtyFiles;

    public boolean readable;
    public boolean writable;

    public fk0 currentEditor;

    public long sequenceNumber;
    public int successCount;

    public DiskCacheEntry(me4 cache, String key) {
        this.cache = cache;
        this.key = key;

        // There are two slots, so lengths, cleanFiles and dirtyFiles each end up with two items,
        // with index i the same slot in all three.
        lengths = new long[2];
        cleanFiles = new ArrayList<>();
        dirtyFiles = new ArrayList<>();
        // For key "k", the loop builds "k.0", "k.0.tmp", "k.1" and "k.1.tmp". setLength cuts the
        // builder back to "k." before each slot.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            cleanFiles.add(this.cache.a.e(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            dirtyFiles.add(this.cache.a.e(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final ge4 snapshot() {
        TimeZone timeZone = x6h.a;
        // An entry that has never been made readable has nothing to read, so no snapshot is made.
        if (!readable) return null;

        me4 cache = this.cache;

        // When cache.l is false, an entry with an open editor or a pending write cannot be read;
        // when it is true, that check is skipped.
        if (!cache.l && (currentEditor != null || writable)) return null;

        ArrayList<sje> sources = new ArrayList<>();
        // The lengths are cloned so that later writes to this entry do not change a snapshot that
        // has already been handed out.
        long[] lengths = this.lengths.clone();
        try {
            for (int i = 0; i < 2; i++) {
                sje source = cache.b.z(cleanFiles.get(i));
                // When cache.l is false, each opened source is counted in successCount and wrapped
                // in be4 together with the cache and this entry.
                if (!cache.l) {
                    successCount++;
                    source = new be4(source, cache, this);
                }
                sources.add(source);
            }
            return new ge4(this.cache, key, sequenceNumber, sources, lengths);
        } catch (FileNotFoundException e) {
            for (sje source : sources) v6h.b(source);
            try {
                cache.t(this);
            } catch (IOException ignored) {
            }
        }

        return null;
    }

}
