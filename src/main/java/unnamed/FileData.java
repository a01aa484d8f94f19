/*
 * Value object pairing a file name with its raw bytes. Equality and hashing compare the bytes by
 * content rather than by array identity, and toString prints every byte.
 */
package unnamed;

import java.util.Arrays;

public final class FileData extends FilePayload {
    public final String filename;
    public final byte[] contents;

    public FileData(String filename, byte[] contents) {
        super();
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof FilePayload) {
                FilePayload other = (FilePayload) o;
                FileData otherData = (FileData) other;
                if (this.filename.equals(otherData.filename)) {
                    byte[] otherContents = other instanceof FileData ? ((FileData) other).contents : otherData.contents;
                    if (Arrays.equals(this.contents, otherContents)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The filename hash is XORed with 1000003 and multiplied by 1000003, and the result is
        // XORed with the content hash; null contents hash as 0.
        int hash = (this.filename.hashCode() ^ 1000003) * 1000003;
        return Arrays.hashCode(this.contents) ^ hash;
    }

    @Override
    public final String toString() {
        String v0_1 = "File{filename=" + this.filename + ", ";
        return v0_1 + "contents=" + Arrays.toString(this.contents) + "}";
    }

}
