/*
 * Builds the rows of a ratio picker and maps a flat index to a row or to that row's ratio. Four
 * fixed rows come first: one single square row, then three paired rows. They are followed by one
 * single row for each RatioUiSource passed in. getRow and getItemAt accept indexes from 0 to
 * getCount() - 1, fixed rows first.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.ArrayList;

public final class RatioSelectorModel {
    public final PuzzleViewModel host;
    public final RatioUiSource ratio16and9;
    public final RatioUiSource ratio9and16;
    public final RatioUiSource ratio4and3;
    public final RatioUiSource ratio3and4;
    public final RatioUiSource ratio3and2;
    public final RatioUiSource ratio2and3;
    public final ResultList fixedRows;
    public final ArrayList items;

    public RatioSelectorModel(PuzzleViewModel hostHandler, ArrayList items) {
        hostHandler.getClass();
        this.host = hostHandler;
        // The six ratio fields are assigned before any RatioRef receives this, so they are already
        // set when the refs are built.
        RatioUiSource square = new RatioUiSource(R.string.square, R.drawable.ic_puzzle_ratio_square);
        this.ratio16and9 = new RatioUiSource(R.string.ratio16and9, R.drawable.ic_puzzle_ratio_16and9);
        this.ratio9and16 = new RatioUiSource(R.string.ratio9and16, R.drawable.ic_puzzle_ratio_9and16);
        this.ratio4and3 = new RatioUiSource(R.string.ratio4and3, R.drawable.ic_puzzle_ratio_4and3);
        this.ratio3and4 = new RatioUiSource(R.string.ratio3and4, R.drawable.ic_puzzle_ratio_3and4);
        this.ratio3and2 = new RatioUiSource(R.string.ratio3and2, R.drawable.ic_puzzle_ratio_3and2);
        this.ratio2and3 = new RatioUiSource(R.string.ratio2and3, R.drawable.ic_puzzle_ratio_2and3);
        ResultList rows = ListBuilders.newBuffer();
        rows.add(new SingleRatioRow(square));
        // Each paired row takes refs with consecutive ids: 0 and 1, 2 and 3, then 4 and 5.
        rows.add(new PairedRatioRow(new RatioRef(this, (byte) 0), new RatioRef(this, (byte) 1)));
        rows.add(new PairedRatioRow(new RatioRef(this, (byte) 2), new RatioRef(this, (byte) 3)));
        rows.add(new PairedRatioRow(new RatioRef(this, (byte) 4), new RatioRef(this, (byte) 5)));
        this.fixedRows = ListBuilders.finalizeList(rows);
        ArrayList extraRows = new ArrayList<>(ListBuilders.sizeOrDefault(items, 10));
        // Every element of items must be a RatioUiSource, or the loop's cast throws
        // ClassCastException; the items field ends up holding rows, not sources.
        for (RatioUiSource source : (ArrayList<RatioUiSource>) items) {
            extraRows.add(new SingleRatioRow(source));
        }
        this.items = extraRows;
    }

    public final RatioUiSource getItemAt(int index, boolean toggle) {
        if (index >= 0 && index < this.getCount()) {
            RatioRow row = this.getRow(index);
            // The toggle runs before current() is read, so with toggle true a toggleable row
            // returns its value after the toggle.
            if (toggle && row.isToggleable()) {
                row.toggle();
            }
            return row.current();
        }
        Failures.failIndex(MessageBuilder.boundsMessage(index, this.getCount(), "Index out of bounds: ", ", size: "));
        return null;
    }

    public final RatioRow getRow(int index) {
        if (index >= 0 && index < this.getCount()) {
            ResultList fixedRows = this.fixedRows;
            if (index < fixedRows.count()) {
                return (RatioRow) fixedRows.get(index);
            }
            // For example, with 4 fixed rows and 2 extra rows getCount is 6, and index 5 gives
            // extraIndex 1, the second extra row.
            int extraIndex = index - fixedRows.count();
            return (RatioRow) this.items.get(extraIndex);
        }
        Failures.failIndex(MessageBuilder.boundsMessage(index, this.getCount(), "Index out of bounds: ", ", size: "));
        return null;
    }

    public final int getCount() {
        int fixedCount = this.fixedRows.count();
        return this.items.size() + fixedCount;
    }
}
