/*
 * Exposes one shared adapter instance and, when the class loads, registers a layered Protobuf tag
 * binding with EnumMapper, built outward from an IntTag(1) base.
 */
package unnamed;

public final class ProtobufTypeAdapter implements PlaceholderMarker {
    /**
     * Static initializers run in source order, so INSTANCE exists before registration runs, and
     * class initialization finishes both before INSTANCE is visible to other code.
     */
    public static final ProtobufTypeAdapter INSTANCE = new ProtobufTypeAdapter();

    static {
        // Builds the nested binding chain for Protobuf (depths 2 to 6) and registers it
        EnumMapper.register(EnumMapper.bindClassToTag(Protobuf.class, EnumMapper.withTagDepth(EnumMapper.bindClassToTag(Protobuf.class, EnumMapper.withTagDepth(EnumMapper.bindClassToTag(Protobuf.class, EnumMapper.withTagDepth(EnumMapper.bindClassToTag(Protobuf.class, EnumMapper.withTagDepth(EnumMapper.bindClassToTag(Protobuf.class, EnumMapper.withTagDepth(EnumMapper.bindClassToTag(Protobuf.class, new IntTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 numberIdentifierModuleAdapter = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
