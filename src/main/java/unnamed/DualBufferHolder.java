/*
 * Keeps a Room database together with two InsertAdapter instances, created with kinds 3 and 4 when
 * the holder is constructed.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class DualBufferHolder {
    public final RoomDatabase source;
    public final InsertAdapter leftBuffer;
    public final InsertAdapter rightBuffer;

    public DualBufferHolder(RoomDatabase source) {
        this.source = source;
        leftBuffer = new InsertAdapter((byte) 3);
        rightBuffer = new InsertAdapter((byte) 4);
    }
}
