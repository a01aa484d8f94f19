/*
 * Message type with one shared default instance, registered with b3k when the class loads. Static
 * setters write a field and set its presence bit in bitField. The three payload setters share one
 * Object slot, with payloadCase recording which type it holds. j(int) hands b3k the singleton,
 * fresh instances, builders and the field table by numeric request code.
 */
package unnamed;

public final class SettingsMessage2 extends b3k {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField;
    /**
     * payloadCase 0 means no payload has been set. The setters use 2, 3 and 4 for the three
     * payload types.
     */
    private int payloadCase = 0;
    private int revision;
    private int timestamp;
    private Object payload;

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        b3k.f(SettingsMessage2.class, defaultInstance);
    }

    public static void setRevision(SettingsMessage2 $this$settingsMessage, int value) {
        // The stored revision is one less than the argument, so setRevision(x, 3) keeps 2.
        $this$settingsMessage.revision = value - 1;
        // Bit 0x0001 marks the revision as set. The timestamp uses 0x0002.
        $this$settingsMessage.bitField |= 0x0001;
    }

    public static SettingsMessage2Builder newBuilder() {
        // Builders are produced by the default instance's k() and cast to the concrete builder
        // type.
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.k();
    }

    public static void setTimestamp(SettingsMessage2 $this$settingsMessage, TimestampType value) {
        // Only the enum's number is kept, not the TimestampType object.
        $this$settingsMessage.timestamp = value.number;
        $this$settingsMessage.bitField |= 0x0002;
    }

    /**
     * Setting any payload replaces whatever payload was there before, because all three setters
     * write the same slot.
     */
    public static void setFirstPayload(SettingsMessage2 $this$settingsMessage, PayloadMessage value) {
        $this$settingsMessage.payload = value;
        $this$settingsMessage.payloadCase = 2;
    }

    public static void setSecondPayload(SettingsMessage2 $this$settingsMessage, ConfigMessage8 value) {
        $this$settingsMessage.payload = value;
        $this$settingsMessage.payloadCase = 4;
    }

    public static void setThirdPayload(SettingsMessage2 $this$settingsMessage, BundleMessage value) {
        $this$settingsMessage.payload = value;
        $this$settingsMessage.payloadCase = 3;
    }

    @Override
    public final Object j(int methodToInvoke) {
        // Cases not listed here (including 1) are unsupported.
        switch (methodToInvoke - 1) {
            // The switch is offset by one, so request code 1 returns byte 1, code 3 returns the
            // field table, 4 a new message, 5 a builder, and 6 the singleton.
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Field table for b3k: the default instance, the two enum verifiers and the three
                // payload classes, in the order b3k reads them.
                return new yrk(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                        "", "", "", "", EnumVerifiers.revisionVerifier, PayloadMessage.class, BundleMessage.class, ConfigMessage8.class, "", EnumVerifiers.timestampVerifier
                    }
                );
            }
            case 3: {
                return new SettingsMessage2();
            }
            case 4: {
                return new SettingsMessage2Builder(SettingsMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage2.DEFAULT_INSTANCE;
            }
        }
        // Any other request code throws NullPointerException.
        throw null;
    }

    public final ConfigMessage8 getPayload() {
        // When the slot holds a different payload type, or none at all, this returns
        // ConfigMessage8's default instead of null.
        if (this.payloadCase == 4) {
            return (ConfigMessage8) this.payload;
        } else {
            return ConfigMessage8.getDefaultInstance();
        }
    }
}
