/*
 * Presents the first end characters of a CharSequence as a java.text.CharacterIterator whose begin
 * index is always 0. The current index is the only mutable state, and every read goes through it.
 * Any move that lands on end, or would leave the range, returns 65535, the interface's DONE value.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * Exclusive limit: charAt is never called at end or beyond, so end may be smaller than the
     * sequence length.
     */
    public final int end;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.end = i;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so super.clone() gives a shallow copy that
            // shares the text and copies the index.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (this.index == this.end) {
            return (char) 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }
    @Override
    public final char last() {
        int i = this.end;
        // With an empty range, index becomes 0, which equals end, and DONE comes back without
        // reading the text.
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }
    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        // Stepping past the last character pins index at end. For example, with end 3 and index 2,
        // the index becomes 3 and DONE is returned.
        if (i >= this.end) {
            this.index = this.end;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }
    @Override
    public final char previous() {
        int i = this.index;
        // At the start, the index stays at 0 and DONE is returned.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }
    @Override
    public final char setIndex(int i) {
        // Accepts 0 through end inclusive, so setIndex(end) returns DONE through current(). Any
        // other value logs an error, returns 0 and leaves the index unchanged.
        if (i <= this.end && i >= 0) {
            this.index = i;
            return current();
        }
        LogUtils.error("invalid position");
        return (char) 0;
    }
}
