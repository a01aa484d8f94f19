/*
 * Control payload carrying a thumbnail presentation timestamp in microseconds, compared and hashed
 * by that value alone.
 */
package unnamed;

public final class ThumbnailMetadata implements ControlPayload {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the exact same class, so a subclass instance never equals this one,
        // plus an identical timestamp.
        if (obj != null && ThumbnailMetadata.class == obj.getClass() && this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31, the seed of the usual hash recipe; timestamp 0 hashes to 527.
        return Long.hashCode(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
