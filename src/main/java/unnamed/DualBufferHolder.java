package unnamed;

import androidx.room.RoomDatabase;

public final class DualBufferHolder {
    public final RoomDatabase source;
    public final TableAdapter leftBuffer;
    public final TableAdapter rightBuffer;

    public DualBufferHolder(RoomDatabase source) {
        this.source = source;
        leftBuffer = new TableAdapter((byte) 3);
        rightBuffer = new TableAdapter((byte) 4);
    }
}
