/*
 * View model holding a FragmentCache of StoreEntry values; when cleared, it walks a copy of the
 * map, marks each entry disposable, removes it from the live map and disposes the store of the
 * removed entry.
 */
package unnamed;

public final class DisposableMap extends CloseableViewModel {
    public final FragmentCache map;

    public DisposableMap() {
        long[] emptyMetadata = ObjectSets.EMPTY_METADATA;
        map = new FragmentCache();
    }

    @Override
    public final void onCleared() {
        FragmentCache map = this.map;
        FragmentCache snapshot;
        if (map.isEmpty()) {
            snapshot = ObjectSets.EMPTY_MAP;
        } else {
            // The copy lets entries be removed from the live map while its slots are still being
            // read.
            snapshot = new FragmentCache(map.size);
            snapshot.putAll(map);
        }
        Object[] values = snapshot.values;
        long[] metadata = snapshot.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Each metadata byte describes one slot; a byte below 0x80 marks a filled slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastIndex and 7 at lastIndex; with a metadata
                    // length of 3, group 0 scans 8 slots and group 1 scans 7, then the method
                    // returns.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            StoreEntry entry = (StoreEntry) values[(group << 3) + j];
                            entry.disposable = true;
                            // Removal is keyed on the live map, so a key already gone there yields
                            // null and nothing is disposed.
                            StoreEntry removed = (StoreEntry) map.remove(entry.key);
                            if (removed != null) {
                                removed.store.dispose();
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }
}
