package unnamed;

/**
 * One stale channel's patch to render (MeshCellCache.prepareCacheEntries
 * makes one per channel whose PixelKey changed): the channel and its config with only that channel
 * set.
 */
public final class ChannelRequest {
    public final int channel;
    public final BodyShapingConfig config;

    public ChannelRequest(int channel, BodyShapingConfig config) {
        this.channel = channel;
        this.config = config;
    }
}
