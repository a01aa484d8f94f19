/*
 * A message holding three enum settings as raw numbers, plus a presence bit field. One default
 * instance is created and registered in the static block. dynamicMethod answers the runtime's
 * numbered requests with message info, a new instance, a builder, the default instance or a
 * parser. The getters turn the stored numbers into values, with 1 as the fallback.
 */
package unnamed;

public final class FixSettingsMessage extends ProtoBuilderParent {
    private static final FixSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int qualityType;
    private int orientationType;
    private int strengthType;

    static {
        FixSettingsMessage defaultInstance = new FixSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBuilderParent.registerDefaultInstance(FixSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1, so subtracting 1 turns the first request into case 0.
        // Cases 0 and 1, and any unknown request, return null.
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The three verifiers line up with the quality, orientation and strength fields,
                // in that order.
                Object[] objArr = {"", "", FixTypeVerifiers.QUALITY, "", FixTypeVerifiers.ORIENTATION, "", FixTypeVerifiers.STRENGTH};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new FixSettingsMessage();
            case 4:
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.parserFor(FixSettingsMessage.class);
            default:
                return null;
        }
    }

    public final int getQualityOrDefault() {
        int value = ProtoEnums.qualityForNumber(this.qualityType);
        // When the mapping yields 0 the getter returns 1 instead, so callers never see 0.
        return value == 0 ? 1 : value;
    }

    // Maps the stored number to its 1-based value; unknown numbers fall back to 1.
    public final int getOrientationOrDefault() {
        // Example: a stored 0 gives 1, 1 gives 2 and 2 gives 3, while 7 gives 0, which becomes 1
        // below.
        int orientation = this.orientationType;
        int value;
        if (orientation != 0) {
            value = 2;
            if (orientation != 1) {
                if (orientation != 2) {
                    value = 0;
                } else {
                    value = 3;
                }
            }
        } else {
            value = 1;
        }
        if (value == 0) {
            return 1;
        }
        return value;
    }
}
