/*
 * Filters MediaSegmentSpec items: mode 0 reads a PresenterGroup and tests flag 0x800, any other
 * mode reads a PresenterGroup2 and tests flag 0x400.
 */
package unnamed;

/**
 * Passes an item through unless it is null or excluded by the source's flags.
 */
public final class MaterialVisibilityFilter implements Transformer {

    public final byte mode;

    public final PresenterSource source;

    public MaterialVisibilityFilter(PresenterSource loader2Composer, byte mode) {
        this.mode = mode;
        this.source = loader2Composer;
    }

    @Override
    public final Object apply(Object materialCoordinates0) {
        switch (this.mode) {
            case 0:  // First mode
                // The source is cast by mode, so a filter built with mode 0 needs a
                // PresenterGroup, otherwise a ClassCastException is thrown.
                PresenterGroup presenterGroup = (PresenterGroup) this.source;
                MediaSegmentSpec nextItem = (MediaSegmentSpec) materialCoordinates0;

                // Since && binds tighter than ||, a null item is always dropped; a non-null one is
                // dropped only when flags contain 0x800 and Defaults7.matchesFormat accepts its
                // format.
                if (nextItem == null || (presenterGroup.flags & 0x800) != 0 && Defaults7.matchesFormat(nextItem.format)) {
                    return null;
                }
                return nextItem;

            default:  // Second mode (default case)
                PresenterGroup2 presenterGroup1 = (PresenterGroup2) this.source;
                MediaSegmentSpec nextItem1 = (MediaSegmentSpec) materialCoordinates0;

                if (nextItem1 == null || (presenterGroup1.flags & 0x400) != 0 && Defaults7.matchesFormat(nextItem1.format)) {
                    return null;
                }

                return nextItem1;
        }
    }
}
