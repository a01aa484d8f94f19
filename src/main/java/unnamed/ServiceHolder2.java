package unnamed;

public final class ServiceHolder2 {
    public final DatabaseHandle service;
    public final KeyedCache cache;

    public ServiceHolder2(DatabaseHandle database) {
        this.service = database;
        // Each holder gets its own cache next to the database handle.
        this.cache = new KeyedCache((byte) 9);
    }
}
