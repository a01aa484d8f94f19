/*
 * Read-only accessors for source flags, item count, content info and clip data.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    int getSourceFlags();
    int getCount();
    ContentInfo getContentInfo();
    ClipData getClipData();
}
