package unnamed;

/**
 * Hands out the channel and ad settings holder, AdsShowUtil (held in static fields), that the
 * application start reads right after.
 */
public final class ChannelConfigProvider {
    public static Class<AdsShowUtil> get() {
        return AdsShowUtil.class;
    }
}
