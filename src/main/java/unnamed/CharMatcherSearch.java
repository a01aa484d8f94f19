/*
 * Locates separators for a SplitIterator, matching either a single character class or a regular
 * expression depending on mode. findSeparatorEnd returns the start of the next separator at or
 * after an index, or -1 if there is none. separatorEndOf then gives where that separator ends.
 */
package unnamed;

import java.util.regex.Matcher;

public final class CharMatcherSearch extends SplitIterator {
    public final Object data;
    // 0 searches with a character matcher, anything else with a regex matcher.
    public final byte mode;

    public CharMatcherSearch(Trimmer trimmer, CharSequence charSequence, Object obj, byte b) {
        super(trimmer, charSequence);
        this.mode = b;
        this.data = obj;
    }

    @Override
    public final int findSeparatorEnd(int i) {
        if (this.mode != 0) {
            Matcher matcher = (Matcher) ((MatcherHolder) this.data).matcher;
            if (!matcher.find(i)) {
                return -1;
            }
            return matcher.start();
        }
        CharSequence charSequence = this.sequence;
        int length = charSequence.length();
        Preconditions4.checkIndex(i, length);
        while (i < length) {
            if (((CharClassMatcher) this.data).matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * In regex mode this reads end() from the matcher's last successful find, so it must follow a
     * findSeparatorEnd call that found a match. In character mode a separator is one character, so
     * a separator at 4 ends at 5.
     */
    @Override
    public final int separatorEndOf(int i) {
        if (this.mode != 0) {
            return ((Matcher) ((MatcherHolder) this.data).matcher).end();
        }
        return i + 1;
    }
}
