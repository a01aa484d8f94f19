package unnamed;

import androidx.room.RoomDatabase;

/**
 * Pairs a database with its own ByteSink, created per instance.
 */
public final class SourceBuffer {
    public final RoomDatabase source;
    public final ByteSink buffer = new ByteSink((byte)6);

    public SourceBuffer(RoomDatabase roomDatabase) {
        this.source = roomDatabase;
    }
}
