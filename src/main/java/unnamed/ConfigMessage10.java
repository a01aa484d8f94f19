/*
 * Holds a protobuf-style message with a name, a limit and two enum-coded fields, built around one
 * default instance that the static block registers. The enum setters store their number shifted
 * down by two, and dispatch hands out message info, fresh instances or builders.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage10 extends GeneratedMessage4 {
    private static final ConfigMessage10 DEFAULT_INSTANCE;
    private int formatValue;
    private int limit;
    private String name = "";
    private int typeValue;

    static {
        ConfigMessage10 defaultInstance = new ConfigMessage10();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage4.registerDefaultInstance(ConfigMessage10.class, defaultInstance);
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        this.name = value;
    }

    public final void setLimit(int value) {
        this.limit = value;
    }

    public final void setTypeValue(int value) {
        // Enum number 1 is not accepted.
        if (value == 1) {
            // If rejectUnrecognized returns, throw null still ends the call with a
            // NullPointerException, so the field keeps its old value.
            EnumSupport.rejectUnrecognized();
            throw null;
        }
        // Stores the number minus two: passing 5 keeps 3, and passing 0 keeps -2.
        this.typeValue = value - 2;
    }

    public final void setFormatValue(int value) {
        // Enum number 1 is not accepted.
        if (value == 1) {
            EnumSupport.rejectUnrecognized();
            throw null;
        }
        this.formatValue = value - 2;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessage4 arg1) {
        // Kinds other than 2, 3 and 4 return null.
        switch (ProtoMethods.methodKind(method)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ConfigMessage10();
            case 4:
                return new ConfigMessage10Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static ConfigMessage10Builder newBuilder() {
        return (ConfigMessage10Builder) DEFAULT_INSTANCE.buildMutable();
    }
}
