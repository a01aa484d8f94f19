/*
 * A concrete stream cache that passes its backend straight to the parent constructor.
 */
package unnamed;

public final class BackendVideoStreamCache extends VideoStreamCache {
    public BackendVideoStreamCache(StreamCacheBackend backend) {
        super(backend);
    }
}
