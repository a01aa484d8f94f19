/*
 * Snapshot of loaded pages with an optional anchor position, a config reference, and the count of
 * placeholders before the first item. getPageForIndex maps an overall item index to the page that
 * holds it. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final Dimensions config;
    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer num, Dimensions config, int i) {
        this.pages = pages;
        this.anchorPosition = num;
        this.config = config;
        this.leadingPlaceholderCount = i;
    }

    /**
     * Returns null when there are no pages or every page is empty. Otherwise it removes the
     * leading placeholders, then subtracts page sizes while the index is past the current page's
     * last index, never moving past the final page. An index beyond all items therefore lands on
     * the final page. Example: with 2 placeholders, page sizes 3 and 4, and index 6, 6 - 2 = 4
     * exceeds last index 2 and becomes 1 on page 1, so page 1 is returned.
     */
    public final Page getPageForIndex(int i) {
        List list = this.pages;
        Iterable iterable = (Iterable) list;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            // The loop only checks that some page has items; it returns on the first one found.
            for (Page page : (Iterable<Page>) iterable) {
                if (!page.items.isEmpty()) {
                    int i2 = i - this.leadingPlaceholderCount;
                    int i3 = 0;
                    while (i3 < list.size() - 1 && i2 > ListIndices.lastIndex(((Page) list.get(i3)).items)) {
                        i2 -= ((Page) list.get(i3)).items.size();
                        i3++;
                    }
                    // An index inside the leading placeholders goes negative and returns the first
                    // page.
                    if (i2 < 0) {
                        return (Page) list.get(0);
                    }
                    return (Page) list.get(i3);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PagingState) {
            PagingState pagingState = (PagingState) obj;
            // config is compared by reference, not with equals.
            if (!this.pages.equals(pagingState.pages) || !ObjectChecks.areEqual(this.anchorPosition, pagingState.anchorPosition) || this.config != pagingState.config || this.leadingPlaceholderCount != pagingState.leadingPlaceholderCount) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.pages.hashCode();
        Integer num = this.anchorPosition;
        return Integer.hashCode(this.leadingPlaceholderCount) + this.config.hashCode() + hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PagingState(pages=");
        sb.append(this.pages);
        sb.append(", anchorPosition=");
        sb.append(this.anchorPosition);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", leadingPlaceholderCount=");
        return StringUtils4.closeWith(sb, this.leadingPlaceholderCount, ')');
    }
}
