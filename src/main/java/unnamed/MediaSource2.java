/*
 * Groups a media id, a content Uri and the ContentResolver used to open it, with a mutable slot
 * for the opened file descriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class MediaSource2 {

    public final Integer mediaId;

    public final Uri uri;

    public final ContentResolver resolver;

    public ParcelFileDescriptor descriptor;

    public MediaSource2(Integer mediaId, Uri uri, ContentResolver resolver) {

        this.mediaId = mediaId;
        this.uri = uri;
        this.resolver = resolver;

    }
}
