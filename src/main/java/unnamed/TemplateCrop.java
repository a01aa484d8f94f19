/*
 * Immutable record of a crop inside an original image: its origin x and y, the original's width
 * and height, a packed background int and a 64-character originalSha256 string. channelOf reads
 * one byte of background, and validate checks the fields against a given crop size, only logging
 * when a check fails. equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class TemplateCrop {
    public final String originalSha256;
    public final int x;
    public final int y;
    public final int originalWidth;
    public final int originalHeight;
    public final int background;

    public TemplateCrop(int originalWidth, int originalHeight, int x, int y, int background, String originalSha256) {
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.x = x;
        this.y = y;
        this.background = background;
        this.originalSha256 = originalSha256;
    }

    /**
     * Shifts right by 8 bits per index and keeps one byte, e.g. background 0x11223344 gives 0x44
     * for v 0 and 0x22 for v 2; v 4 shifts by 32, which Java treats as 0, giving the v 0 byte
     * again.
     */
    public final int channelOf(int v) {
        return (background >>> (v * 8)) & 0xFF;
    }

    /**
     * Every condition must hold: the width matches originalWidth, x is 0, y is positive, height is
     * at least 3, originalHeight is 1 to 4096, y is below originalHeight minus height, and
     * originalSha256 has 64 characters. E.g. originalHeight 100 and height 10 accept y from 1 to
     * 89. A failed check is only passed to LogUtils.log; validate itself does not throw for it.
     */
    public final void validate(int width, int height) {
        if (originalWidth == width && x == 0 && y > 0 && height >= 3 && originalHeight >= 1 && originalHeight < 4097 && y < originalHeight - height && originalSha256.length() == 64) {
        } else {
            String reason = "Failed requirement.";
            LogUtils.log(reason);
        }
    }

    /**
     * Compares the five ints first and the string last, so mismatching numbers return before any
     * string comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateCrop)) {
            return false;
        }
        TemplateCrop other = (TemplateCrop) obj;
        int mine = originalWidth;
        int theirs = other.originalWidth;
        if (mine != theirs) {
            return false;
        }
        mine = originalHeight;
        theirs = other.originalHeight;
        if (mine != theirs) {
            return false;
        }
        mine = x;
        theirs = other.x;
        if (mine != theirs) {
            return false;
        }
        mine = y;
        theirs = other.y;
        if (mine != theirs) {
            return false;
        }
        mine = background;
        theirs = other.background;
        if (mine != theirs) {
            return false;
        }
        String sha = originalSha256;
        String otherSha = other.originalSha256;
        return sha.equals(otherSha);
    }

    /**
     * Folds the fields with multiplier 31 in the order equals compares them, so equal crops hash
     * equally.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(originalWidth);
        result = 31 * result + Integer.hashCode(originalHeight);
        result = 31 * result + Integer.hashCode(x);
        result = 31 * result + Integer.hashCode(y);
        result = 31 * result + Integer.hashCode(background);
        result = 31 * result + originalSha256.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TemplateCrop(originalWidth=");
        sb.append(originalWidth);
        sb.append(", originalHeight=");
        sb.append(originalHeight);
        sb.append(", x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", background=");
        sb.append(background);
        sb.append(", originalSha256=");
        sb.append(originalSha256);
        sb.append(")");
        return sb.toString();
    }
}
