/*
 * Holds an immutable navigation stack split into back entries, an optional current entry and
 * forward entries, plus a current index. The merged list is built on first use and cached. equals,
 * hashCode and toString all work through the merged list, so two histories are equal when their
 * index and merged order match, even if the entries are split differently between the parts.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class NavigationHistory {
    public final NavigationEntry currentEntry;
    public final int currentIndex;
    public MutableListBuffer cachedHistory;
    public final List backEntries;
    public final List forwardEntries;
    /**
     * An empty history has no current entry, two empty lists and index -1.
     */
    public NavigationHistory() {
        this(null, EmptyList2.EMPTY, EmptyList2.EMPTY, -1);
    }
    public NavigationHistory(NavigationEntry currentEntry, List backEntries, List forwardEntries, int currentIndex) {
        this.currentEntry = currentEntry;
        this.backEntries = backEntries;
        this.forwardEntries = forwardEntries;
        this.currentIndex = currentIndex;
    }

    /**
     * The order is back entries, then the current entry when it is non-null, then forward entries.
     * Example: back [A], current B and forward [C] give [A, B, C]. The first result is stored in
     * cachedHistory and returned by later calls.
     */
    public final List getMergedHistory() {
        MutableListBuffer history = this.cachedHistory;
        if (history == null) {
            MutableListBuffer buffer = CollectionUtils.newBuffer();
            buffer.addAll((Collection) this.backEntries);
            NavigationEntry entry = this.currentEntry;
            if (entry != null) {
                buffer.add(entry);
            }
            buffer.addAll((Collection) this.forwardEntries);
            history = CollectionUtils.finalizeList(buffer);
            this.cachedHistory = history;
        }
        return history;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class<NavigationHistory> clazz = NavigationHistory.class;
                if (clazz == other.getClass()) {
                    NavigationHistory that = (NavigationHistory) other;
                    if (this.currentIndex == that.currentIndex &&
                            getMergedHistory().equals(that.getMergedHistory())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals, so equal histories hash alike.
        return this.currentIndex * 31 + this.getMergedHistory().hashCode();
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("NavigationEventHistory(currentIndex=").append(this.currentIndex);
        List merged = this.getMergedHistory();
        builder.append(", mergedHistory=").append(merged).append(")");
        return builder.toString();
    }
}
