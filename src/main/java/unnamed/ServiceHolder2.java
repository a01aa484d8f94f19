package unnamed;

import androidx.room.RoomDatabase;

public final class ServiceHolder2 {
    public final RoomDatabase service;
    public final KeyedCache cache;

    public ServiceHolder2(RoomDatabase database) {
        this.service = database;
        // Each holder gets its own cache next to the database handle.
        this.cache = new KeyedCache((byte) 9);
    }
}
