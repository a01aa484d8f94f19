package unnamed;

import androidx.room.RoomDatabase;

/**
 * Pairs a database with its own InsertAdapter, created per instance.
 */
public final class SourceBuffer {
    public final RoomDatabase source;
    public final InsertAdapter buffer = new InsertAdapter((byte)6);

    public SourceBuffer(RoomDatabase roomDatabase) {
        this.source = roomDatabase;
    }
}
