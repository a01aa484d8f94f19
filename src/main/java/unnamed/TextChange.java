/*
 * Records one text edit: the text before and after, two packed ranges, an id, a timestamp and
 * whether the edit enters history. The constructor rejects a change with both texts empty and
 * derives the change type from which text is empty. getOrigin then classifies deletions only,
 * using the high 32 bits of the two ranges.
 */
package unnamed;

public final class TextChange {
    public final long endRange;
    public final int id;
    public final EditOperation2 changeType;
    public final String postText;
    public final String preText;
    public final boolean addToHistory;

    public final long startRange;
    public final long timestamp;

    public TextChange(
            int id,
            String preText,
            String postText,
            long startRange,
            long endRange,
            long timestamp,
            boolean addToHistory,
            int defaultsMask) {
        // Bits 0x20 and 0x40 select the default timestamp and history flag
        this.timestamp = (defaultsMask & 0x20) != 0 ? System.currentTimeMillis() : timestamp;
        this.addToHistory = (defaultsMask & 0x40) != 0 ? true : addToHistory;
        this.id = id;
        this.preText = preText;
        this.postText = postText;
        this.startRange = startRange;
        this.endRange = endRange;
        // Both texts empty describes no change, so LogUtils.fail is called and throw null follows;
        // construction never completes in this case.
        if (preText.length() == 0 && postText.length() == 0) {
            LogUtils.fail("Either pre or post text must not be empty");
            throw null;
        }
        // Empty pre with non-empty post is Insert, non-empty pre with empty post is Delete, and
        // both non-empty is Replace: ("", "a") gives Insert, ("a", "") Delete, ("a", "b") Replace.
        changeType = preText.length() == 0 && postText.length() > 0 ? EditOperation2.Insert
                : (preText.length() <= 0 || postText.length() != 0) ? EditOperation2.Replace
                : EditOperation2.Delete;
    }

    public final NavigationTrigger getOrigin() {
        // Only a Delete can get an origin other than NotByUser, and only when endRange passes
        // isSelection2. If startRange passes too, a higher start than end in the high 32 bits
        // gives Start and anything else gives End, so highs 5 and 3 give Start. Otherwise Inner
        // needs both highs equal to each other and to id.
        return changeType != EditOperation2.Delete ? NavigationTrigger.NotByUser :
                TextRangeUtils.isSelection2(endRange)
                        ? TextRangeUtils.isSelection2(startRange)
                        ? (int) (startRange >> 32) > (int) (endRange >> 32)
                        ? NavigationTrigger.Start
                        : NavigationTrigger.End
                        : (int) (startRange >> 32) == (int) (endRange >> 32)
                        && (int) (startRange >> 32) == id
                        ? NavigationTrigger.Inner
                        : NavigationTrigger.NotByUser
                          : NavigationTrigger.NotByUser;
    }
}
