/*
 * Holds a message with a count, a config and a payload, plus one shared default instance used as
 * the prototype for parsing and for builders. The two static blocks run in textual order, so the
 * default exists before it is passed to yvk.s with this class. parseFrom hands that default to
 * yvk.l, and newBuilder gets a builder from it through o(). u answers yvk's requests for a ywk
 * object, a fresh instance or a builder, chosen by ordinal.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage9 extends yvk {
    public static final int SERIAL_FLAG;
    private static final ConfigMessage9 DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private PublicKeyMarker config;
    private avk payload = avk.b;

    static {
        SERIAL_FLAG = 0;
        DEFAULT_INSTANCE = new ConfigMessage9();
    }

    static {
        // Runs after the block above has set DEFAULT_INSTANCE, so yvk.s never receives null.
        yvk.s(ConfigMessage9.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage9 parseFrom(avk data, lvk registry) {
        ConfigMessage9 instance = DEFAULT_INSTANCE;
        return (ConfigMessage9) yvk.l(instance, data, registry);
    }

    public static ConfigMessage9Builder newBuilder() {
        return (ConfigMessage9Builder) DEFAULT_INSTANCE.o();
    }

    public final PublicKeyMarker getConfig() {
        PublicKeyMarker value = this.config;
        // An unset config reads as PublicKeyMarker's default instance, so this getter never
        // returns null.
        return value == null ? PublicKeyMarker.getDefaultInstance() : value;
    }

    public final void setPayload(avk value) {
        Objects.requireNonNull(value);
        this.payload = value;
    }

    public final void setConfig(PublicKeyMarker p) {
        this.config = p;
        // Bit 0 of bitField marks config as set; no other bit is touched here.
        this.bitField |= 1;
    }

    @Override
    public final Object u(int i, yvk message) {
        int index = Enums.ordinalOf(i);
        // Ordinal 2 gives a ywk built on the default instance, 3 a new empty message, and 4 a
        // builder seeded with the default; any other ordinal gives null.
        if (index == 2) {
            return new ywk(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        } else if (index == 3) {
            return new ConfigMessage9();
        } else {
            if (index == 4) {
                return new ConfigMessage9Builder(DEFAULT_INSTANCE);
            }
            return null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final avk getPayload() {
        return this.payload;
    }
}
