/*
 * Holds the fields of a media item being built. Identifier, URI, MIME type and cache key start as
 * null, stream keys start empty, and the configuration objects get their defaults in the
 * constructor.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {
    public final long startPositionUs;
    public String mediaId;
    public Uri uri;
    public String mimeType;
    public String cacheKey;
    public final FrameRateProbe drmConfiguration;
    public final AppUtils4 liveConfiguration;
    public final ClippingSettings clippingConfiguration;
    public final AdsSettings adsConfiguration;
    public final li7 mediaMetadata;
    public List streamKeys;

    public MediaItemBuilder() {
        this.drmConfiguration = new FrameRateProbe();
        this.liveConfiguration = new AppUtils4();
        // Collections.EMPTY_LIST is immutable, so to add stream keys the field must be replaced
        // with a new list rather than appended to.
        this.streamKeys = Collections.EMPTY_LIST;
        ListCursor emptyCursor = li7.b;
        this.mediaMetadata = EmptyLists.EMPTY;
        this.clippingConfiguration = new ClippingSettings();
        this.adsConfiguration = AdsSettings.DEFAULT;
        // This value equals Long.MIN_VALUE + 1.
        this.startPositionUs = -9223372036854775807L;
    }
}
