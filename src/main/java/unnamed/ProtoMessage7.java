/*
 * A generated message whose default instance is created and registered when the class loads.
 * dispatch maps a method code to schema info, a new instance or a builder.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessage4 {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int bitField0;
    private String title = "";
    private ProtoList entries = EmptyList3.EMPTY;
    /**
     * Starts out as the same list object as entries.
     */
    private ProtoList sortedEntries = entries;
    private String label = "";

    static {
        ProtoMessage7 protoMessage7 = new ProtoMessage7();
        DEFAULT_INSTANCE = protoMessage7;
        GeneratedMessage4.registerDefault(ProtoMessage7.class, protoMessage7);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessage4 arg) {
        // Ordinal 2 returns schema info built over the default instance; unknown ordinals return
        // null.
        switch (ProtoMethods.toOrdinal(method)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessage7();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
