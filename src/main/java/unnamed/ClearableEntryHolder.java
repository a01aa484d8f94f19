/*
 * A view model owning a SparseObjectArray of entries, which onCleared resets when the array
 * reports no entries.
 */
package unnamed;

public class ClearableEntryHolder extends CloseableViewModel {
    public static final DefaultViewModelFactory EMPTY = new DefaultViewModelFactory((byte) 2);
    public final SparseObjectArray entries = new SparseObjectArray(0);

    @Override
    public final void onCleared() {
        SparseObjectArray sparseObjectArray = this.entries;
        if (sparseObjectArray.size() <= 0) {
            int i = sparseObjectArray.count;
            Object[] objArr = sparseObjectArray.values;
            for (int i2 = 0; i2 < i; i2++) {
                // Nulling each slot below count drops its reference, and count 0 with
                // needsCompaction false leaves the array empty with no pending compaction.
                objArr[i2] = null;
            }
            sparseObjectArray.count = 0;
            sparseObjectArray.needsCompaction = false;
        } else {
            sparseObjectArray.valueAt(0).getClass();
            PlatformCompat.throwClassCastException();
        }
    }
}
