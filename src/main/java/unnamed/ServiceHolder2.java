package unnamed;

import androidx.room.RoomDatabase;

public final class ServiceHolder2 {
    public final RoomDatabase service;
    public final InsertAdapter cache;

    public ServiceHolder2(RoomDatabase database) {
        this.service = database;
        // Each holder gets its own cache next to the database handle.
        this.cache = new InsertAdapter((byte) 9);
    }
}
