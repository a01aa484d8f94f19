/*
 * An immutable pair of an optional snapshot blob and a required result, with equality by identity
 * and a matching hash and text form.
 */
package unnamed;

public final class SnapshotBlobAndResult {
    public final InflatedBundle snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(InflatedBundle inflatedBundle, SnapshotResult snapshotResult) {
        this.snapshotBlob = inflatedBundle;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult other = (SnapshotBlobAndResult) obj;
            InflatedBundle otherBlob = other.snapshotBlob;
            InflatedBundle blob = this.snapshotBlob;
            // Both fields are compared with ==, not equals; the blob may be null, while hashCode
            // and toString dereference the result and throw if it is null.
            if (blob == null ? otherBlob == null : blob == otherBlob) {
                return this.snapshotResult == other.snapshotResult;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        InflatedBundle inflatedBundle = this.snapshotBlob;
        // Identity equality implies equal hashes here, so this stays consistent with equals; a
        // null blob contributes 0 before mixing with the 1000003 multiplier.
        return this.snapshotResult.hashCode() ^ (((inflatedBundle == null ? 0 : inflatedBundle.hashCode()) ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.snapshotBlob);
        String string2 = this.snapshotResult.toString();
        // 52 is the fixed text length, 35 for the opening label and 17 for the separator, and the
        // extra 1 covers the closing brace.
        int length = string.length() + 52 + string2.length();
        StringBuilder m = new StringBuilder(length + 1);
        StringAppender.appendAll(m, "SnapshotBlobAndResult{snapshotBlob=", string, ", snapshotResult=", string2);
        m.append('}');
        return m.toString();
    }
}
