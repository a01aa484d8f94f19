/*
 * Immutable paragraph style made of an emoji-support match code and an include-font-padding flag,
 * compared and hashed by both values.
 */
package unnamed;

public final class PlatformParagraphStyle {

    /**
     * Shared default with match code 0 and font padding off, the same values the no-argument
     * constructor sets.
     */
    public static final PlatformParagraphStyle DEFAULT =
            new PlatformParagraphStyle(0, false);

    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }

        PlatformParagraphStyle that =
                (PlatformParagraphStyle) other;

        if (this.includeFontPadding !=
                that.includeFontPadding) {
            return false;
        }

        return emojiSupportMatch == that.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Example: padding true with match code 1 gives 1231*31 + 1 = 38162.
        int result = Boolean.hashCode(includeFontPadding) * 31;

        return Integer.hashCode(emojiSupportMatch) + result;
    }

    @Override
    public final String toString() {
        // The match code is shown through EmojiSupportMatchNames rather than as a raw number.
        String emojiSupport = EmojiSupportMatchNames.describe(emojiSupportMatch);

        return "PlatformParagraphStyle(includeFontPadding="
                + includeFontPadding
                + ", emojiSupportMatch="
                + emojiSupport
                + ")";
    }

    /**
     * Note the argument order: the match code comes first, then the padding flag.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

}
