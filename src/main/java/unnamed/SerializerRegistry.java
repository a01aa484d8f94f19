/*
 * Builds one shared PrimitiveRegistry2 during class initialisation, mapping seven classes to their
 * encoder singletons.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final PrimitiveRegistry2 registry;

    static {
        // b collects class-to-encoder pairs. Each put into b is paired with a removal from c, so
        // no class ends up in both maps; since nothing is ever put into c, it stays empty.
        HashMap b = new HashMap();
        HashMap c = new HashMap();
        b.put(SerializerRegistry.class, RegistryEncoder.INSTANCE);
        c.remove(SerializerRegistry.class);
        b.put(ResultHolder4.class, ResultHolderEncoder.INSTANCE);
        c.remove(ResultHolder4.class);
        b.put(SessionEntry.class, SessionEntryEncoder.INSTANCE);
        c.remove(SessionEntry.class);
        b.put(LogEvent.class, LogEventEncoder.INSTANCE);
        c.remove(LogEvent.class);
        b.put(DroppedEvent.class, DroppedEventEncoder.INSTANCE);
        c.remove(DroppedEvent.class);
        b.put(SourceHolder2.class, SourceHolderEncoder.INSTANCE);
        c.remove(SourceHolder2.class);
        b.put(CacheSizeHolder.class, CacheSizeEncoder.INSTANCE);
        c.remove(CacheSizeHolder.class);
        // The registry receives fresh copies of both maps, so the local maps are not shared with
        // it.
        registry = new PrimitiveRegistry2(new HashMap(b), new HashMap(c));
    }
}
