package unnamed;

import androidx.room.RoomDatabase;

public final class ConfigHolder6 {
    public final RoomDatabase settings;
    public final InsertAdapter buffer;

    /**
     * Each holder builds its own buffer pool with code 5.
     */
    public ConfigHolder6(RoomDatabase config) {
        settings = config;
        buffer = new InsertAdapter((byte) 5);
    }
}
