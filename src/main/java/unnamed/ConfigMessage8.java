/*
 * Acts as a lite protocol-buffer style message with an item list, a label and an enabled flag. One
 * shared default instance is registered with the base class when the class loads. dispatch answers
 * numbered requests from that base for a marker byte, schema info, new instances, builders and the
 * default.
 */
package unnamed;

import com.ralbenex.commont.config.ConfigItem;

public final class ConfigMessage8 extends GeneratedMessageLite2 {
    private int bitField0;
    private ItemList items = ProtoLists.EMPTY_LIST;
    private String label = "";
    private boolean enabled;
    private static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();

    public static ConfigMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(ConfigMessage8 configMessage, boolean value) {
        // Bit 2 of bitField0 records that enabled was set explicitly, apart from its false
        // default.
        configMessage.bitField0 |= 2;
        configMessage.enabled = value;
    }

    @Override
    public final Object dispatch(int method) {
        // Request numbers are shifted down by one, so request 1 hits case 0; request 2 and any
        // unlisted number throw a NullPointerException from throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = new Object[]{"", "", ConfigItem.class, "", ""};
                ConfigMessage8 configMessage = DEFAULT_INSTANCE;
                return new MessageInfo(configMessage, "", objArr);
            case 3:
                return new ConfigMessage8();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registering in the static block makes the default instance known by class before any
        // dispatch call can ask for it.
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage8.class, DEFAULT_INSTANCE);
    }
}
