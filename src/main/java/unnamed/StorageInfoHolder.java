/*
 * Parcelable holder of three mutable counts; loading the class creates one StorageInfoCreator and
 * discards it.
 */
package unnamed;

import androidx.appsearch.safeparcel.stub.StubCreators$StorageInfoCreator;

public final class StorageInfoHolder extends ParcelableBase {
    static {
        new StubCreators$StorageInfoCreator();
    }

    public long totalBytes;
    public int availableBytes;
    public int reservedBytes;
}
