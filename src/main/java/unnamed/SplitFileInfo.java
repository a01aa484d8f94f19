/*
 * Immutable pair of a file and a split id, with equality, hashing and a readable form that all use
 * both fields.
 */
package unnamed;

import java.io.File;

public final class SplitFileInfo {
    public final File file;
    public final String splitId;

    public SplitFileInfo(File file, String splitId) {
        this.file = file;
        this.splitId = splitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SplitFileInfo) {
            SplitFileInfo that = (SplitFileInfo) obj;
            // Neither field may be null, or equals and hashCode throw NullPointerException.
            if (this.file.equals(that.file) && this.splitId.equals(that.splitId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so objects equal under equals always produce the same value.
        return ((this.file.hashCode() ^ 1000003) * 1000003) ^ this.splitId.hashCode();
    }

    @Override
    public final String toString() {
        String file = this.file.toString();
        return "SplitFileInfo{splitFile=" + file + ", splitId=" + this.splitId + "}";
    }
}
