/*
 * Splits a CharSequence lazily into string pieces. hasNext finds the next piece from offset, trims
 * both ends with trimmer, optionally skips empty pieces and applies limit, then caches the piece
 * in nextValue and moves state. next hands out the cached piece and resets state, so the following
 * hasNext computes again. findSeparatorEnd and separatorEndOf decide where a piece ends and where
 * the next one starts; by default they cut fixed 4000-character chunks with nothing dropped
 * between them.
 */
package unnamed;

import java.util.Iterator;

public abstract class SplitIterator implements Iterator {
    public String nextValue;
    // 1 = value ready, 2 = not computed yet, 3 = exhausted, 4 = computing
    public byte state = 2;
    public int offset = 0;
    public final CharMatcher trimmer;
    public final boolean omitEmpty;
    public int limit;
    public final CharSequence sequence;

    /**
     * limit starts at Integer.MAX_VALUE. While it keeps that value, the last-piece branch in
     * hasNext is reached only after that many pieces.
     */
    public SplitIterator(final SplitterConfig strategy, final CharSequence input) {
        this.trimmer = (CharMatcher) strategy.trimmer;
        this.omitEmpty = strategy.omitEmpty;
        this.limit = Integer.MAX_VALUE;
        this.sequence = input;
    }

    // Pieces are cut every 4000 characters.
    public int findSeparatorEnd(final int i) {
        // Returns -1 when the next cut would land on or past the end, so the last piece is the
        // remainder. For length 9000 from 0, the cuts fall at 4000 and 8000, then 12000 gives -1
        // and the last piece runs from 8000 to 9000. For a length of exactly 8000, the last piece
        // runs from 4000 to 8000.
        final int next = i + 4000;
        if (next < this.sequence.length()) {
            return next;
        }
        return -1;
    }

    public int separatorEndOf(final int n) {
        // The next piece starts exactly where the previous one ended, so no characters are skipped
        // between pieces.
        return n;
    }

    @Override
    public final boolean hasNext() {
        // Calling hasNext again while a piece is being computed (state 4) fails this check.
        StateChecks.checkState(this.state != 4);
        final byte state = this.state;
        final int index = state - 1;
        String piece = null;
        if (state == 0) {
            throw null;
        }
        // State 1 returns the cached piece and state 3 reports the end; states 2 and 4 go on to
        // compute.
        if (index != 0) {
            if (index != 2) {
                // Marks the piece as being computed before the loop. The loop ends either with
                // state 3 or with a piece.
                this.state = 4;
                int start = this.offset;
                while (true) {
                    final int offset = this.offset;
                    if (offset == -1) {
                        this.state = 3;
                        break;
                    }
                    int separatorEnd = this.findSeparatorEnd(offset);
                    final CharSequence sequence = this.sequence;
                    int separatorEnd2;
                    if (separatorEnd == -1) {
                        separatorEnd = sequence.length();
                        this.offset = -1;
                        separatorEnd2 = -1;
                    }
                    else {
                        separatorEnd2 = this.separatorEndOf(separatorEnd);
                        this.offset = separatorEnd2;
                    }
                    // A step that ends where the piece starts would repeat forever, so the offset
                    // moves one past it and the loop tries again. Once past the end, the iteration
                    // finishes.
                    if (separatorEnd2 == start) {
                        separatorEnd2++;
                        this.offset = separatorEnd2;
                        if (separatorEnd2 > sequence.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    CharMatcher trimmer;
                    while (true) {
                        trimmer = this.trimmer;
                        // Trims matching characters from the front, then the loop below trims the
                        // back; neither crosses the other.
                        if (start >= separatorEnd || !trimmer.matches(sequence.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    int previous;
                    for (; separatorEnd > start; separatorEnd = previous) {
                        previous = separatorEnd - 1;
                        if (!trimmer.matches(sequence.charAt(previous))) {
                            break;
                        }
                    }
                    // An empty trimmed piece is dropped when omitEmpty is set. The search resumes
                    // from the new offset, which may be -1 and so end the loop.
                    if (this.omitEmpty && start == separatorEnd) {
                        start = this.offset;
                        continue;
                    }
                    final int limit = this.limit;
                    // With one piece left under the limit, this piece runs to the end of the input
                    // and its back is trimmed again. For example, limit 2 yields one normal piece,
                    // then the whole rest.
                    if (limit == 1) {
                        separatorEnd = sequence.length();
                        this.offset = -1;
                        int last;
                        for (; separatorEnd > start; separatorEnd = last) {
                            last = separatorEnd - 1;
                            if (!trimmer.matches(sequence.charAt(last))) {
                                break;
                            }
                        }
                    }
                    else {
                        this.limit = limit - 1;
                    }
                    piece = sequence.subSequence(start, separatorEnd).toString();
                    break;
                }
                // nextValue stays null when the input is exhausted.
                this.nextValue = piece;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the next hasNext compute a fresh piece, and clearing nextValue
            // drops the handed-out reference.
            state = 2;
            final String value = this.nextValue;
            this.nextValue = null;
            return value;
        }
        IterationErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Removal is not supported by this iterator.
        throw new UnsupportedOperationException();
    }
}
