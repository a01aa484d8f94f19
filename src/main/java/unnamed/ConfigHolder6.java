package unnamed;

public final class ConfigHolder6 {
    public final AppDatabase settings;
    public final BufferPool buffer;

    /**
     * Each holder builds its own buffer pool with code 5.
     */
    public ConfigHolder6(AppDatabase config) {
        settings = config;
        buffer = new BufferPool((byte) 5);
    }
}
