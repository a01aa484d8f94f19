/*
 * Scores one track for ranking against a list of names, a language and role flags, and orders such
 * items through Comparable. The constructor computes each score once from the format and the
 * options. The rank is 1 only when the track is supported under requireExact and at least one
 * match condition holds. compareWith chains the scores in a fixed priority order, so an earlier
 * field decides before any later one.
 */
package unnamed;

public final class SortableItem extends RankedMatch implements Comparable {
    public final int bestMatchPriority;
    public final int bitCount;
    public final boolean exactMatch;
    public final boolean hasCaptionRoleFlags;
    public final boolean isQualityPriority;
    public final int languageScore;
    public final int maskMatchPriority;
    public final int maximumNumberOfChannels;
    public final int roleScore;
    public final boolean substringMatch;

    public SortableItem(int index, MatchMode matchMode, int itemIndex, MatchOptions matchOptions, int support, String language, String overrideName) {
        super(index, matchMode, itemIndex);
        boolean withinConstraints = false;
        this.isQualityPriority = BaseRenderer.isTrackSupported(support, false);
        int selectionFlags = this.format.selectionFlags;
        matchOptions.getClass();
        ImmutableList names = matchOptions.names;
        // Bit 1 of selectionFlags sets exactMatch and bit 2 sets substringMatch.
        this.exactMatch = (selectionFlags & 1) != 0;
        this.substringMatch = (selectionFlags & 2) != 0;
        if (overrideName != null) {
            names = ImmutableList.of(overrideName);
        } else if (names.isEmpty()) {
            names = ImmutableList.of("");
        }
        // Keeps the index and score of the first name that scores above zero. With no match they
        // stay at MAX_VALUE and 0.
        int firstMatchIndex = Integer.MAX_VALUE;
        int firstMatchScore = 0;
        for (int i = 0; i < names.size(); i++) {
            int score = TrackSelectionParams.matchScore(this.format, (String) names.get(i), false);
            if (score > 0) {
                firstMatchIndex = i;
                firstMatchScore = score;
                break;
            }
        }
        this.maskMatchPriority = firstMatchIndex;
        this.bitCount = firstMatchScore;
        int rank = 0;
        int requiredFlags = overrideName != null ? 1088 : 0;
        int roleFlags = this.format.roleFlags;
        OrderingRule orderingRule = TrackSelectionParams.defaultOrdering;
        // Without overrideName the mask is 0, so roleScore is always 0. With it, flags equal to
        // 1088 give MAX_VALUE. Otherwise the score counts shared bits, so role flags of 64 give 1.
        int roleScoreValue = (roleFlags == 0 || roleFlags != requiredFlags) ? Integer.bitCount(roleFlags & requiredFlags) : Integer.MAX_VALUE;
        this.roleScore = roleScoreValue;
        this.hasCaptionRoleFlags = (this.format.roleFlags & 1088) != 0;
        this.maximumNumberOfChannels = TrackSelectionParams.matchLevel(this.format, matchOptions.sortKey);
        boolean noTag = TrackSelectionParams.normalizeTag(language) == null;
        this.languageScore = TrackSelectionParams.matchScore(this.format, language, noTag);
        // Holds when a name matched, or when there are no names and a role or level matched, or
        // when exactMatch is set, or when substringMatch is set and the language scored.
        if (firstMatchScore > 0 || ((matchOptions.names.isEmpty() && roleScoreValue > 0) || ((matchOptions.names.isEmpty() && this.maximumNumberOfChannels != Integer.MAX_VALUE) || this.exactMatch || (this.substringMatch && this.languageScore > 0)))) {
            withinConstraints = true;
        }
        if (BaseRenderer.isTrackSupported(support, matchOptions.requireExact) && withinConstraints) {
            rank = 1;
        }
        this.bestMatchPriority = rank;
    }

    @Override
    public final boolean isSameRankAs(RankedMatch other) {
        // No two items are ever treated as the same rank.
        return false;
    }

    @Override
    public final int getRank() {
        return this.bestMatchPriority;
    }

    public final int compareWith(SortableItem other) {
        boolean qualityPriority = this.isQualityPriority;
        boolean otherQualityPriority = other.isQualityPriority;
        ComparatorOrder comparatorOrder = ComparatorOrder.NATURAL;
        ComparatorOrder comparatorOrder2 = ComparatorOrder.REVERSE;
        // Order of ties: supported, then name index and level in REVERSE order, then name score,
        // role score, exactMatch, and language score. substringMatch compares in REVERSE order
        // when a name matched and in natural order otherwise.
        CompareResult chain = CompareResult.START.compareBoolean(qualityPriority, otherQualityPriority).compareBoxed(Integer.valueOf(this.maskMatchPriority), Integer.valueOf(other.maskMatchPriority), comparatorOrder2).compare(this.bitCount, other.bitCount).compare(this.roleScore, other.roleScore).compareBoxed(Integer.valueOf(this.maximumNumberOfChannels), Integer.valueOf(other.maximumNumberOfChannels), comparatorOrder2).compareBoolean(this.exactMatch, other.exactMatch).compareBoxed(Boolean.valueOf(this.substringMatch), Boolean.valueOf(other.substringMatch), this.bitCount != 0 ? comparatorOrder2 : comparatorOrder).compare(this.languageScore, other.languageScore);
        // The caption-role flags only break ties, in reverse, when roleScore is 0.
        return (this.roleScore == 0 ? chain.compareBooleanReverse(this.hasCaptionRoleFlags, other.hasCaptionRoleFlags) : chain).toResult();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((SortableItem) obj);
    }
}
