package unnamed;

import androidx.room.RoomDatabase;

/**
 * Each holder gets its own cache alongside the database.
 */
public final class SessionHolder {

    public final InsertAdapter cache = new InsertAdapter((byte) 8);
    public final RoomDatabase source;

    public SessionHolder(RoomDatabase database) {
        this.source = database;
    }
}
