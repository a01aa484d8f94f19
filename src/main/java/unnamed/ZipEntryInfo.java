/*
 * Pairs a ZipEntry with a separately supplied name, both set once by the constructor.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryInfo {
    public final ZipEntry zipEntry;
    public final String name;

    public ZipEntryInfo(ZipEntry zipEntry, String name) {
        this.zipEntry = zipEntry;
        this.name = name;
    }
}
