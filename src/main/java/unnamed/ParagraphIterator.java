/*
 * Finds newline-separated paragraphs in the text supplied by TextSegmentIterator.
 * getFollowingParagraph skips newlines from the offset and returns the range from the next
 * paragraph's start to its end; getPrecedingParagraph skips newlines before the offset and walks
 * back to that paragraph's first character. Both return null when no paragraph lies in that
 * direction.
 */
package unnamed;

public final class ParagraphIterator extends TextSegmentIterator {
    public static ParagraphIterator instance;

    /**
     * True where a line ends: the previous character is not a newline and the position is the text
     * end or a newline; in "ab\ncd" that holds at 2 and 5.
     */
    public final boolean isLineStart(int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }

    @Override
    public final int[] getFollowingParagraph(int offset) {
        int length = getText().length();
        if (length <= 0 || offset >= length) {
            return null;
        }
        if (offset < 0) {
            offset = 0;
        }
        // Steps over newlines; in "ab\n\ncd" offset 2 moves to 4, and the range becomes (4, 6).
        while (true) {
            boolean z = false;
            if ((offset < length) && getText().charAt(offset) == '\n') {
                if (!(getText().charAt(offset) == '\n') && offset != 0 && getText().charAt(offset - 1) != '\n') {
                    z = true;
                }
                if (z) {
                    break;
                }
                offset++;
            } else {
                break;
            }
        }
        if (offset < length) {
            int i3 = offset + 1;
            while (i3 < length && !isLineStart(i3)) {
                i3++;
            }
            return createRange(offset, i3);
        }
        return null;
    }

    @Override
    public final int[] getPrecedingParagraph(int offset) {
        int i = getText().length();
        if (i <= 0 || offset <= 0) {
            return null;
        }
        if (offset > i) {
            offset = i;
        }
        // Steps back over newlines that do not end a line; in the same text offset 4 moves to 2,
        // giving range (0, 2).
        while (offset > 0 && getText().charAt(offset - 1) == '\n' && !isLineStart(offset)) {
            offset--;
        }
        if (offset > 0) {
            int i3 = offset - 1;
            while (i3 > 0) {
                char charAt = getText().charAt(i3);
                boolean z = false;
                // stop at the first character of a paragraph
                if ((charAt != '\n') && (i3 == 0 || getText().charAt(i3 - 1) == '\n')) {
                    z = true;
                }
                if (z) {
                    break;
                }
                i3--;
            }
            return createRange(i3, offset);
        }
        return null;
    }

    public ParagraphIterator(byte b) {
        super(b);
    }
}
