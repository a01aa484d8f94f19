/*
 * Finds user-perceived character boundaries with a character BreakIterator over a snapshot of the
 * text taken at construction. findPrimary returns the next boundary after an offset and
 * findSecondary the one before it, with BreakIterator.DONE at the ends.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreaker extends ImageFixRenderer {
    public final BreakIterator iterator;

    public GraphemeBreaker(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int findPrimary(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int findSecondary(int i) {
        return this.iterator.preceding(i);
    }
}
