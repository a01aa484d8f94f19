/*
 * Value key combining a fetch source, an optional MIME type and a data origin. Equality, hashing
 * and the text form all use the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements FetchResultKey {
    public final FetchSource source;
    public final String mimeType;
    public final DataOrigin dataSource;

    public SourceFetchResult(FetchSource source, String mimeType, DataOrigin dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SourceFetchResult) {
                SourceFetchResult that = (SourceFetchResult) object;
                if (Intrinsics.areEqual(this.source, that.source) &&
                        Intrinsics.areEqual(this.mimeType, that.mimeType) &&
                        this.dataSource == that.dataSource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode();
        // A null MIME type hashes as 0, but source and dataSource are dereferenced directly, so
        // either being null throws here.
        result = 31 * result + (this.mimeType == null ? 0 : this.mimeType.hashCode());
        result = 31 * result + this.dataSource.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
