/*
 * Represents a three-part version in which each part fits in one byte, and compares versions
 * through a single packed integer. The constructor checks the parts and packs major into bits
 * 16–23, minor into 8–15 and patch into 0–7, so compareTo, equals and hashCode all work on that
 * number.
 */
package unnamed;

public final class Version implements Comparable {
    public final byte major;
    public final byte minor;
    public final byte patch;
    public final int packedCode;
    public static final Version CURRENT = new Version(2, 4, 21);

    public Version(int major, int minor, int patch) {
        this.major = (byte) major;
        this.minor = (byte) minor;
        this.patch = (byte) patch;
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            final String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message.toString());
        }
        // Example: 2.4.21 packs to 2·65536 + 4·256 + 21 = 132117.
        this.packedCode = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public final int compareTo(final Object other) {
        final Version version = (Version) other;
        // The subtraction cannot overflow, because packed codes lie between 0 and 16777215; a
        // negative result means this version is lower.
        return this.packedCode - version.packedCode;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        final Version version;
        if (object instanceof Version) {
            version = (Version) object;
        } else {
            version = null;
        }
        if (version == null) {
            return false;
        }
        return this.packedCode == version.packedCode;
    }

    @Override
    public final int hashCode() {
        return this.packedCode;
    }

    @Override
    public final String toString() {
        // Masking with 0xFF undoes the signed byte storage, so a part of 200, stored as -56,
        // prints as 200.
        return (this.major & 0xFF) + "." + (this.minor & 0xFF) + "." + (this.patch & 0xFF);
    }
}
