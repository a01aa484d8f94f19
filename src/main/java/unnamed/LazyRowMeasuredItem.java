/*
 * Turns an item index of a lazy list into a MeasuredRow that holds the item's key, content type,
 * placeables and the layout settings fixed at construction. The constructor stores arrangement,
 * alignment, padding, spacing and offset values and derives one set of child constraints from the
 * container constraints. allocateFrame ignores lane and span and forwards to createRow, so both
 * entry points build rows the same way. The spacing of each row depends on whether it is the last
 * index.
 */
package unnamed;

import java.util.List;

public final class LazyRowMeasuredItem extends OutputWriter {
    public final boolean horizontalArrangement;
    public final DelegatingLayoutScope layoutScope;
    public final int itemCount;
    public final int spacing;
    public final AlignmentSpec horizontalAlignment;
    public final ConfigSource verticalAlignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final AlbumSelectionState itemProvider;
    public final ItemProvider2 itemSource;
    public final DelegatingLayoutScope measureScope;
    /**
     * For example, with horizontalArrangement true and a container maximum width of 1080, the
     * second argument is 1080 and the fourth is Integer.MAX_VALUE; both minimums are 0.
     */
    public final long constraints;

    public LazyRowMeasuredItem(
            long containerConstraints,
            boolean horizontalArrangement,
            ItemProvider2 itemSource,
            DelegatingLayoutScope layoutScope,
            int itemCount,
            int spacing,
            AlignmentSpec horizontalAlignment,
            ConfigSource verticalAlignment,
            int beforeContentPadding,
            int afterContentPadding,
            long visualOffset,
            AlbumSelectionState itemProvider) {
        super((byte) 5);
        this.horizontalArrangement = horizontalArrangement;
        this.layoutScope = layoutScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.itemProvider = itemProvider;
        this.itemSource = itemSource;
        // measureScope is the same object as layoutScope: one loads the placeables and the other
        // supplies the layout direction.
        this.measureScope = layoutScope;
        // Only one axis keeps the incoming maximum; the other one is unbounded.
        this.constraints = ConstraintsFactory.create(
                0,
                horizontalArrangement ? Constraints.maxWidth(containerConstraints) : Integer.MAX_VALUE,
                0,
                !horizontalArrangement ? Constraints.maxHeight(containerConstraints) : Integer.MAX_VALUE,
                5);
    }

    @Override
    public final IndexedItem allocateFrame(long constraints, int index, int lane, int span) {
        return this.createRow(index, constraints);
    }

    public final MeasuredRow createRow(int index, long childConstraints) {
        ItemProvider2 itemSource = this.itemSource;
        // The key comes from the item source and the content type from its intervals, both looked
        // up by the same index.
        Object key = itemSource.getKey(index);
        Object contentType = itemSource.intervals.getContentType(index);
        // Placeables come through getOrLoadList with the constraints passed in, not the
        // constraints field.
        List placeables = getOrLoadList(measureScope, index, childConstraints);
        // The last item gets no trailing spacing.
        int itemSpacing = index == this.itemCount - 1 ? 0 : this.spacing;
        LayoutDirection2 layoutDirection = layoutScope.delegate.getLayoutDirection();
        // Every row shares the item provider's animator.
        PlacementAnimator animator = this.itemProvider.animator;
        return new MeasuredRow(
                index,
                placeables,
                horizontalArrangement,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                beforeContentPadding,
                afterContentPadding,
                itemSpacing,
                visualOffset,
                key,
                contentType,
                animator,
                childConstraints);
    }
}
