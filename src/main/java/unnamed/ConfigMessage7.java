/*
 * Generated protobuf-lite message with a presence bitfield, a string field and a repeated
 * ConfigItem list, whose default instance is registered when the class loads.
 */
package unnamed;

import com.ralbenex.commont.config.ConfigItem;

public final class ConfigMessage7 extends GeneratedMessage4 {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_ = "";
    private ProtoList items_ = EmptyList3.EMPTY;

    static {
        ConfigMessage7 configMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = configMessage7;
        GeneratedMessage4.registerDefaultInstance(ConfigMessage7.class, configMessage7);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 generatedMessage4) {
        // Tag 2 returns the schema info, tag 3 a fresh message, tag 4 a builder around the default
        // instance, and any other tag null.
        int tag = ProtoMethods.getTag(method);
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    return null;
                }
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ConfigMessage7();
        }
        Object[] objects = {"", "", "", ConfigItem.class};
        ConfigMessage7 defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo2(defaultInstance, "", objects);
    }
}
