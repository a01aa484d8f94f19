/*
 * Enumerates score sources for search ranking, each carrying a byte code equal to its declaration
 * position, 0 through 11. fromCode reverses that mapping, so fromCode(f.weight) gives back f for
 * every constant, and any code outside 0 to 11 yields null rather than an exception.
 */
package unnamed;

public enum SearchScoreField implements Aggregatable {
    NONE(0),
    DOCUMENT_SCORE(1),
    CREATION_TIMESTAMP(2),
    USAGE_TYPE1_COUNT(3),
    USAGE_TYPE2_COUNT(4),
    USAGE_TYPE3_COUNT(5),
    USAGE_TYPE1_LAST_USED_TIMESTAMP(6),
    USAGE_TYPE2_LAST_USED_TIMESTAMP(7),
    USAGE_TYPE3_LAST_USED_TIMESTAMP(8),
    RELEVANCE_SCORE(9),
    JOIN_AGGREGATE_SCORE(10),
    ADVANCED_SCORING_EXPRESSION(11);

    public final byte weight;

    SearchScoreField(int i) {
        // The cast loses nothing because every code fits in a byte; a new constant needs a
        // matching case in fromCode.
        this.weight = (byte) i;
    }

    public static SearchScoreField fromCode(int i) {
        switch (i) {
            case 0:
                return NONE;
            case 1:
                return DOCUMENT_SCORE;
            case 2:
                return CREATION_TIMESTAMP;
            case 3:
                return USAGE_TYPE1_COUNT;
            case 4:
                return USAGE_TYPE2_COUNT;
            case 5:
                return USAGE_TYPE3_COUNT;
            case 6:
                return USAGE_TYPE1_LAST_USED_TIMESTAMP;
            case 7:
                return USAGE_TYPE2_LAST_USED_TIMESTAMP;
            case 8:
                return USAGE_TYPE3_LAST_USED_TIMESTAMP;
            case 9:
                return RELEVANCE_SCORE;
            case 10:
                return JOIN_AGGREGATE_SCORE;
            case 11:
                return ADVANCED_SCORING_EXPRESSION;
            default:
                // Callers must handle null, for example from fromCode(12) or fromCode(-1).
                return null;
        }
    }
}
