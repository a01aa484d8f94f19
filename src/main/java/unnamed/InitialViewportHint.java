/*
 * Paging viewport hint for the initial load that passes its four counts to ViewportHint unchanged
 * and adds only a multi-line toString.
 */
package unnamed;

import androidx.paging.ViewportHint;

public final class InitialViewportHint extends ViewportHint {
    @Override
    public final String toString() {
        // Each field goes on its own line after a | margin marker, and the text is passed through
        // StringUtil.trimMargin.
        return StringUtil.trimMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + "");
    }

    public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }
}
