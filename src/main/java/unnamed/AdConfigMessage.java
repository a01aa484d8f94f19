/*
 * A protobuf-lite message holding a count, a nested config, three flags and a text. A static
 * default instance is registered with ProtoBuilderParent when the class loads. The runtime reaches
 * builders, fresh instances, the default and the parser through dynamicMethod, and bitField0
 * records which optional fields are present.
 */
package unnamed;

public final class AdConfigMessage extends ProtoBuilderParent {
    private static final AdConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: value 1 backs hasCount, value 2 is set by setText, and value 32 backs
     * hasExtra.
     */
    private int bitField0;
    private int count;
    private NestedConfig config;
    private boolean active;
    private boolean visible;
    private boolean muted;
    private String text = "";

    static {
        AdConfigMessage instance = new AdConfigMessage();
        DEFAULT_INSTANCE = instance;
        ProtoBuilderParent.registerDefaultInstance(AdConfigMessage.class, instance);
    }

    public static ShadowMessageWrapper newBuilder() {
        return (ShadowMessageWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getMuted() {
        return this.muted;
    }

    public final void setText(String str) {
        // Marks text as present before storing it, so the bit stays set even when str is the empty
        // string.
        this.bitField0 |= 2;
        this.text = str;
    }

    // Dispatches on the proto runtime's method index.
    @Override
    public final Object dynamicMethod(int i) {
        // Subtracting one maps the index to a case: i = 5 gives 4 and returns a new builder, i = 7
        // gives 6 and returns the parser, and any index outside 3 to 7 returns null.
        int i1 = i - 1;
        if (i1 != 2) {
            if (i1 != 3) {
                if (i1 != 4) {
                    if (i1 != 5) {
                        if (i1 != 6) {
                            return null;
                        }
                        return ProtoBuilderParent.createParser(AdConfigMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ShadowMessageWrapper(DEFAULT_INSTANCE);
            }
            return new AdConfigMessage();
        }
        Object[] os = {"", "", "", "", "", "", ""};
        return new MessageInfoData(DEFAULT_INSTANCE,
                "",
                os);
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }

    public final NestedConfig getConfig() {
        NestedConfig nestedConfig = this.config;
        // An unset config reads as NestedConfig's default instance, so callers never receive null
        // here.
        return nestedConfig == null ? NestedConfig.getDefaultInstance() : nestedConfig;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 32) != 0;
    }

}
