/*
 * Property accessor exposing BufferHolder's count field under the name flags: reads box the int,
 * and writes accept any Number.
 */
package unnamed;

public final class MetadataFlagsProperty extends q6a {
    public static final MetadataFlagsProperty INSTANCE = new MetadataFlagsProperty(BufferHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((BufferHolder) obj).count;
    }

    /**
     * Writes count through intValue, so a non-integral Number is truncated.
     */
    @Override
    public final void o(Object obj, Object value) {
        ((BufferHolder) obj).count = ((Number) value).intValue();
    }

    public MetadataFlagsProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
