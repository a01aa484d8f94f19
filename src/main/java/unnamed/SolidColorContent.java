/*
 * Background content holding one packed colour. Equality compares colours with
 * UnsignedLong.isEqual, the hash uses the raw long, and toString prints it through
 * PackedColor.colorToString.
 */
package unnamed;

public final class SolidColorContent extends BackgroundContent {
    public final long color;

    public SolidColorContent(long j) {
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is always equal. Otherwise only another SolidColorContent whose
        // colour matches under UnsignedLong.isEqual is equal.
        if (this != obj) {
            if (obj instanceof SolidColorContent) {
                long j = ((SolidColorContent) obj).color;
                int i = PackedColor.unset;
                if (UnsignedLong.isEqual(this.color, j)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = PackedColor.unset;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("ColorContent(color=", PackedColor.colorToString(this.color), ")");
    }
}
