/*
 * Mutable record for a cached resource; status starts as NULL and the final id set starts empty.
 */
package unnamed;

import java.util.HashSet;

public final class ResourceRecord {
    public String cacheKey;
    public String shaValue;
    public String timestamp;
    public byte[] data;
    public DownloadStatus downloadStatus = DownloadStatus.NULL;
    public final HashSet resourceIdSet = new HashSet<>();
}
