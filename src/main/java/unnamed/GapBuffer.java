/*
 * Stores editable text in a char array with an unused gap, so an edit moves only the characters
 * between the old gap and the edit point. replace grows the array by doubling when the gap is too
 * small. It then calls delete, which moves the gap over the replaced range, and copies the new
 * characters into the front of the gap.
 */
package unnamed;

// Character buffer with a movable gap between gapStart and gapEnd for cheap edits.
public final class GapBuffer {
    public int capacity;
    public char[] buffer;
    public int gapStart;
    public int gapEnd;

    /**
     * start and end are text positions that skip the gap. In every branch the gap ends up starting
     * at start, so replace can write its text there.
     */
    private final void delete(int start, int end) {
        int gapStart = this.gapStart;
        // Range before the gap: the text after it moves up against gapEnd. Example with gap
        // [10,20) and delete(4,6): buffer[6..10) moves to [16..20) and the gap becomes [4,16).
        if (start < gapStart && end <= gapStart) {
            int moveLength = gapStart - end;
            char[] buffer = this.buffer;
            System.arraycopy(buffer, end, buffer, this.gapEnd - moveLength, moveLength);
            this.gapStart = start;
            this.gapEnd -= moveLength;
            return;
        }
        // Range that reaches into the gap: no characters move; the gap simply widens to cover the
        // range, with gapLength() + end turning end into an array index.
        if (start < gapStart && end >= gapStart) {
            this.gapEnd = gapLength() + end;
            this.gapStart = start;
            return;
        }
        // Range after the gap: the text between gapEnd and the range moves down to gapStart.
        // Example with gap [10,20) and delete(12,15): buffer[20..22) moves to [10..12) and the gap
        // becomes [12,25).
        int bufferStart = gapLength() + start;
        int bufferEnd = gapLength() + end;
        int gapEnd = this.gapEnd;
        int moveLength = bufferStart - gapEnd;
        char[] buffer = this.buffer;
        System.arraycopy(buffer, gapEnd, buffer, this.gapStart, moveLength);
        this.gapStart += moveLength;
        this.gapEnd = bufferEnd;
    }

    public final int gapLength() {
        return gapEnd - gapStart;
    }

    public final void replace(int start, int end, CharSequence text, int textStart, int textEnd) {
        int textLength = textEnd - textStart;
        int required = textLength - (end - start);
        // required is the net growth. Example: capacity 16, gap 2 and required 10 leave 8 missing,
        // so one doubling to 32 adds 16, which is enough.
        if (required > gapLength()) {
            int missing = required - gapLength();
            int newCapacity = this.capacity;
            do {
                newCapacity *= 2;
            } while (newCapacity - this.capacity < missing);
            char[] newBuffer = new char[newCapacity];
            // The text before the gap keeps its indexes, and the text after the gap is moved to
            // the end of the new array, so the whole new room joins the gap.
            System.arraycopy(buffer, 0, newBuffer, 0, gapStart);
            int oldCapacity = this.capacity;
            int gapEnd = this.gapEnd;
            int tailLength = oldCapacity - gapEnd;
            int newGapEnd = newCapacity - tailLength;
            System.arraycopy(buffer, gapEnd, newBuffer, newGapEnd, tailLength + gapEnd - gapEnd);
            buffer = newBuffer;
            this.capacity = newCapacity;
            this.gapEnd = newGapEnd;
        }
        delete(start, end);
        android.text.TextUtils.getChars(text, textStart, textEnd, buffer, gapStart);
        gapStart += textLength;
    }

    @Override
    public final String toString() {
        return "";
    }
}
