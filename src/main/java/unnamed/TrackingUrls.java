/*
 * A message holding up to four ProtoRequestMessage values, each paired with a presence bit in
 * bitField. The static setters assign a field and set its bit: 1 for primary, 2 for secondary, 4
 * for third and 8 for fourth, so setting all four gives 15. A shared default instance is
 * registered when the class loads. That instance is the prototype for builders and for
 * dynamicMethod.
 */
package unnamed;

public final class TrackingUrls extends ProtoMessage3 implements StateCheck {
    private static final TrackingUrls DEFAULT_INSTANCE = new TrackingUrls();
    private int bitField;
    private ProtoRequestMessage primaryUrl;
    private ProtoRequestMessage secondaryUrl;
    private ProtoRequestMessage thirdUrl;
    private ProtoRequestMessage fourthUrl;

    static {
        ProtoMessage3.registerDefaultInstance(TrackingUrls.class, DEFAULT_INSTANCE);
    }

    public static TrackingUrlsBuilder newBuilder() {
        return (TrackingUrlsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimaryUrl(TrackingUrls item, ProtoRequestMessage item2) {
        item.primaryUrl = item2;
        item.bitField |= 1;
    }

    public static void setSecondaryUrl(TrackingUrls item, ProtoRequestMessage item2) {
        item.secondaryUrl = item2;
        item.bitField |= 2;
    }

    public static void setThirdUrl(TrackingUrls item, ProtoRequestMessage item2) {
        item.thirdUrl = item2;
        item.bitField |= 4;
    }

    public static void setFourthUrl(TrackingUrls item, ProtoRequestMessage item2) {
        item.fourthUrl = item2;
        item.bitField |= 8;
    }

    @Override
    public final Object dynamicMethod(int mode, ProtoMessage3 protoMessage) {
        // The mode is shifted down by one before matching. Mode 1 returns 1, mode 3 an xyl built
        // over the default instance, mode 4 a new empty message, mode 5 a builder and mode 6 the
        // default instance; any other mode returns null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectArray3 = new Object[]{"", "", "", "", ""};
                return new xyl(DEFAULT_INSTANCE, "", objectArray3);
            }
            case 3:
                return new TrackingUrls();
            case 4:
                return new TrackingUrlsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
