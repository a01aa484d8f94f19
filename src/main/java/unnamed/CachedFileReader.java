/*
 * Reads the data file into memory on the first request and hands out copies of the cached bytes.
 * Only dataFile is read; provider, primaryFile and backupFile are only stored. A failed read
 * caches null, so the next call tries the file again.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CachedFileReader {

    public final SessionInfo provider;

    public final File primaryFile;

    public final File backupFile;

    public final File dataFile;

    public byte[] cachedBytes;

    /**
     * The arguments are not in field order: the second file becomes dataFile and the third becomes
     * backupFile.
     */
    public CachedFileReader(SessionInfo sessionInfoProvider, File file, File file2, File file3) {
        this.provider = sessionInfoProvider;
        this.primaryFile = file;
        this.backupFile = file3;
        this.dataFile = file2;
    }

    public final byte[] getBytes() {
        byte[] contents = this.cachedBytes;
        if (contents == null) {
            File file = this.dataFile;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                ByteChunk empty = ByteString2.EMPTY;
                ArrayList arrayList = new ArrayList();
                // Each buffer doubles the size of the last one (256, 512, 1024 and so on) up to
                // 8192, so small files need little memory and large ones need few reads.
                int i = 256;
                while (true) {
                    byte[] bArr2 = new byte[i];
                    int iMin;
                    int i2;
                    for (iMin = 0; iMin < i; iMin += i2) {
                        i2 = fileInputStream.read(bArr2, iMin, i - iMin);
                        if (i2 == -1) {
                            break;
                        }
                    }
                    // A buffer that got no bytes at all marks end of file. A partly filled buffer
                    // is kept, and the next pass reads -1 at once and ends the loop.
                    ByteChunk bytesConcat2 = iMin == 0 ? null : ByteString2.copyFrom(0, iMin, bArr2);
                    if (bytesConcat2 == null) {
                        contents = ByteString2.concat(arrayList).toByteArray();
                        break;
                    }
                    arrayList.add(bytesConcat2);
                    // Read in growing chunks, capped at 8 KiB
                    i = Math.min(i + i, 8192);
                }
            } catch (IOException e) {
                // A missing file also lands here, since FileNotFoundException is an IOException.
                contents = null;
            } finally {
                IoUtils.closeQuietly(fileInputStream);
            }
            this.cachedBytes = contents;
        }
        if (contents == null) {
            return null;
        }
        // Returns a copy so callers cannot change the cached array.
        return Arrays.copyOf(contents, contents.length);
    }
}
