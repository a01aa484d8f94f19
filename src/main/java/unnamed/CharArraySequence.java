/*
 * Presents a char array as a CharSequence, reading characters straight from chars and turning the
 * whole array into a String at most once. Every switch here runs the same code in both arms, so
 * kind changes no behaviour.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String cached;
    public final byte kind;

    /**
     * chars starts as null, so it must be assigned before length, charAt, subSequence or toString
     * is called.
     */
    public CharArraySequence(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int length() {
        switch(this.kind) {
            case 0:
                return this.chars.length;
            default:
                return this.chars.length;
        }
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        switch(this.kind) {
            case 0:
                return new String(this.chars, start, end - start);
            default:
                return new String(this.chars, start, end - start);
        }
    }

    @Override
    public final char charAt(int index) {
        switch(this.kind) {
            case 0:
                return this.chars[index];
            default:
                return this.chars[index];
        }
    }

    @Override
    public final String toString() {
        String str;
        switch(this.kind) {
            case 0:
                // The first call copies the array into cached, and later calls return that same
                // String even if chars has since been changed or replaced.
                if ((str = this.cached) == null) {
                    str = this.cached = new String(this.chars);
                }
                return str;
            default:
                if ((str = this.cached) == null) {
                    str = this.cached = new String(this.chars);
                }
                return str;
        }
    }
}
