/*
 * Represents a version from major, minor and patch numbers plus a pre-release label. Ordering
 * compares a lazily computed BigInteger built by TaskInvoker2. equals and hashCode use only the
 * three numbers, so the pre-release label plays no part in them. toString adds a dash and the
 * label only when the label is not empty.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion2 implements Comparable {
    public static final SemanticVersion2 INITIAL;
    public final int major;
    public final int minor;
    public final LazyValue numericValue;
    public final int patch;
    public final String preRelease;

    static {
        new SemanticVersion2(0, 0, 0, "");
        INITIAL = new SemanticVersion2(0, 1, 0, "");
        new SemanticVersion2(1, 0, 0, "");
    }

    public SemanticVersion2(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        // The numeric value is computed on first use, in compareTo, and cached after that.
        this.numericValue = new LazyValue(new TaskInvoker2(this, (byte) 26), null);
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing with anything that is not a SemanticVersion2 throws ClassCastException.
        SemanticVersion2 videoMetadata = (SemanticVersion2) obj;
        Object value = this.numericValue.getValue();
        BigInteger bigInteger = (BigInteger) value;
        Object otherValue = videoMetadata.numericValue.getValue();
        return bigInteger.compareTo((BigInteger) otherValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion2)) {
            return false;
        }
        SemanticVersion2 videoMetadata = (SemanticVersion2) obj;
        // Example: 1.2.3-beta equals 1.2.3 because the label is not compared.
        return this.major == videoMetadata.major && this.minor == videoMetadata.minor && this.patch == videoMetadata.patch;
    }

    @Override
    public final int hashCode() {
        // Example: for 1.2.3 this gives ((1 + 527) * 31 + 2) * 31 + 3 = 507473.
        return (((this.major + 527) * 31) + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        String suffix;
        String preRelease = this.preRelease;
        // Example: the label "rc1" becomes the suffix "-rc1", and an empty label leaves no suffix.
        if (!StringUtils.isEmpty(preRelease)) {
            suffix = "-".concat(preRelease);
        } else {
            suffix = "";
        }
        return MathUtils2.formatVersion(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), suffix, this.patch);
    }
}
