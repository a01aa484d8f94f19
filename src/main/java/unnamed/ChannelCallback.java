package unnamed;

/**
 * The two callbacks that the application start hands to the remote-config pull (kinds 14 and 15).
 */
public final class ChannelCallback implements RemoteConfigSource {
    public final byte kind;

    public ChannelCallback(byte kind) {
        this.kind = kind;
    }
}
