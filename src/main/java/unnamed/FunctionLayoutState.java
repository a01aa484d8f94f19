/*
 * Holds seven final layout values. equals, hashCode and toString each cover all of them, and the
 * two float dimensions are compared and printed through DimensionValue helpers instead of as plain
 * floats.
 */
package unnamed;

import java.util.List;

public final class FunctionLayoutState {
    public final boolean hasMore;
    public final float itemSpacing;
    public final float itemWidth;
    public final int line;
    public final int itemsInEachRow;
    public final List data;
    public final LayoutStrategy strategy;

    public FunctionLayoutState(float itemWidth, int itemsInEachRow, int line, float itemSpacing, boolean hasMore, List data, LayoutStrategy strategy) {
        this.itemWidth = itemWidth;
        this.itemsInEachRow = itemsInEachRow;
        this.line = line;
        this.itemSpacing = itemSpacing;
        this.hasMore = hasMore;
        this.data = data;
        this.strategy = strategy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Fields are checked in constructor order, and the first mismatch returns false. itemWidth
        // and itemSpacing go through DimensionValue.valueEquals rather than ==. data and strategy
        // use their own equals, so on this side neither may be null.
        if (other instanceof FunctionLayoutState other1 && DimensionValue.valueEquals(this.itemWidth, other1.itemWidth)) {
            if (this.itemsInEachRow == other1.itemsInEachRow) {
                if (this.line == other1.line) {
                    if ((DimensionValue.valueEquals(this.itemSpacing, other1.itemSpacing)
                        && this.hasMore == other1.hasMore)
                        && this.data.equals(other1.data)
                        && this.strategy.equals(other1.strategy)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Float.hashCode(itemWidth) * 31. Each helper call then folds in one
        // more field, with 31 passed as the multiplier, innermost first: itemsInEachRow, then
        // line, itemSpacing, hasMore and data. strategy's hash is added last.
        return this.strategy.hashCode() + StringBuilderUtil.combineObject(
                HashCombiner.combineBoolean(HashCombiner.combineFloat(this.itemSpacing, CircleSolver.combine(this.line, CircleSolver.combine(this.itemsInEachRow, Float.hashCode(this.itemWidth) * 31, 31), 31), 31), 31, this.hasMore), 31, this.data);
    }

    @Override
    public final String toString() {
        // Both dimensions are rendered through DimensionValue.format. The builder helper seeds the
        // text with the first labels and itemsInEachRow, and the remaining fields are appended in
        // constructor order.
        String itemWidth = DimensionValue.format(this.itemWidth);
        String itemSpacing = DimensionValue.format(this.itemSpacing);
        StringBuilder stringBuilderFour = MiscUtils3.newBuilderFour(itemsInEachRow, "FunctionLayoutState(itemWidth=", itemWidth, ", itemsInEachRow=", ", line=");
        stringBuilderFour.append(line);
        stringBuilderFour.append(", itemSpacing=");
        stringBuilderFour.append(itemSpacing);
        stringBuilderFour.append(", hasMore=");
        stringBuilderFour.append(hasMore);
        stringBuilderFour.append(", data=");
        stringBuilderFour.append(this.data);
        stringBuilderFour.append(", strategy=");
        stringBuilderFour.append(this.strategy);
        stringBuilderFour.append(")");
        return stringBuilderFour.toString();
    }
}
