/*
 * Reads the bidi directionality of a string one code point at a time, from the end backwards.
 * Character.getDirectionality results for the first 1792 chars are cached in a static table.
 */
package unnamed;

public final class ReverseBidiIterator {
    public static final byte[] DIRECTIONALITY_TABLE;
    public int index;
    public char lastChar;
    public final String text;
    public final int length;

    static {
        byte[] table = new byte[1792];
        int i = 0;
        do {
            table[i] = Character.getDirectionality(i);
            i++;
        } while (i < 1792);
        DIRECTIONALITY_TABLE = table;
    }

    public ReverseBidiIterator(String text) {
        this.text = text;
        this.length = text.length();
    }

    public final byte previousDirectionality() {
        // index must be above 0. A low surrogate steps back over its whole pair and looks up the
        // code point directly, so a pair at the end moves index back by 2.
        int i = this.index - 1;
        this.lastChar = this.text.charAt(i);
        if (Character.isLowSurrogate(this.lastChar)) {
            int codePointBefore = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index--;
        char c = this.lastChar;
        return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
    }
}
