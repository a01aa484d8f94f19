/*
 * Computes and stores the placement of one line of child nodes laid end to end along a single
 * axis, each aligned on the other axis. The constructor measures the largest cross-axis extent of
 * the items and allocates two position slots per item. place fills those slots from a start
 * offset, and shiftPositions later moves every item along the main axis without recomputing
 * alignment.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.node.LayoutNode;

public final class AlignedListLayout {
    public final int spacing;
    public final List items;
    public final long key;
    public final Object tag;
    public final AlignmentSpec horizontalAlignment;
    public final ConfigSource verticalAlignment;
    public final LayoutDirection2 measureScope;
    public final boolean isVertical;
    /**
     * Largest item extent across the main axis: the height of each item for a horizontal list, the
     * width for a vertical one. It stays 0 for an empty list.
     */
    public final int maxCrossSize;
    /**
     * Holds an (x, y) pair per item: index 2*i is x and 2*i+1 is y. For three items the array has
     * six ints.
     */
    public final int[] positions;
    public int offset;
    /**
     * Integer.MIN_VALUE until place has run; place then sets it to width for horizontal lists and
     * height for vertical ones.
     */
    public int crossAxisSize;

    public AlignedListLayout(int spacing, int index, List items, long key, Object tag, Orientation orientation, AlignmentSpec horizontalAlignment, ConfigSource verticalAlignment, LayoutDirection2 layoutDirection) {
        this.spacing = spacing;
        this.items = items;
        this.key = key;
        this.tag = tag;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.measureScope = layoutDirection;
        this.isVertical = orientation == Orientation.Vertical;
        int size = items.size();
        int itemIndex = 0;
        int maxSize = 0;
        while (itemIndex < size) {
            LayoutNode placeable = (LayoutNode) items.get(itemIndex);
            maxSize = Math.max(maxSize, !this.isVertical ? placeable.height : placeable.width);
            itemIndex++;
        }
        this.maxCrossSize = maxSize;
        this.positions = new int[this.items.size() * 2];
        this.crossAxisSize = Integer.MIN_VALUE;
    }

    /**
     * Moves the recorded offset and every main-axis coordinate by delta: odd (y) slots when
     * vertical, even (x) slots when horizontal. Cross-axis slots are left as they are, so
     * alignment survives scrolling-style shifts.
     */
    public final void shiftPositions(int delta) {
        this.offset += delta;
        int[] positions = this.positions;
        int length = positions.length;
        for (int index = 0; index < length; index++) {
            if ((this.isVertical && index % 2 == 1) || (!this.isVertical && index % 2 == 0)) {
                positions[index] = positions[index] + delta;
            }
        }
    }

    /**
     * Lays items back to back from offset, and the running offset grows by each item's main-axis
     * size. For example, vertical items of heights 10 and 20 placed at offset 5 get y values 5 and
     * 25. The alignment matching the orientation must be non-null, or it throws on the first item;
     * an empty list just records offset and size.
     */
    public final void place(int offset, int width, int height) {
        this.offset = offset;
        this.crossAxisSize = true != this.isVertical ? width : height;
        List list = this.items;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            LayoutNode placeable = (LayoutNode) list.get(index);
            int slot = index * 2;
            if (this.isVertical) {
                AlignmentSpec horizontalAlignment = this.horizontalAlignment;
                if (horizontalAlignment != null) {
                    // Horizontal position comes from the alignment spec using the item width, the
                    // available width and the stored layout direction.
                    this.positions[slot] = horizontalAlignment.align(placeable.width, width, this.measureScope);
                    this.positions[slot + 1] = offset;
                    offset += placeable.height;
                } else {
                    throw ColorUtils.exception("null horizontalAlignment");
                }
            } else {
                this.positions[slot] = offset;
                ConfigSource verticalAlignment = this.verticalAlignment;
                if (verticalAlignment == null) {
                    throw ColorUtils.exception("null verticalAlignment");
                }
                // The vertical alignment takes only the item height and the available height, with
                // no layout direction.
                this.positions[slot + 1] = verticalAlignment.align(placeable.height, height);
                offset += placeable.width;
            }
        }
    }
}
