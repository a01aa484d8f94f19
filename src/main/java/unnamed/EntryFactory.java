/*
 * Builds a cache reference for an artist state and index, bound to a reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface EntryFactory {
    CacheReference create(ArtistState artistState, int index, ReferenceQueue referenceQueue);
}
