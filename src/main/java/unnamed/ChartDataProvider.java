/*
 * Declares builders that turn list sources and holders into entry lists for candle, grouped, line,
 * bar, radar, scatter, stacked and pie charts, plus a label list; the interface holds no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ChartDataProvider {
    List buildCandleEntries(ListSource source, ListKey dataSetIndex, int sliceIndex);

    /**
     * Grouped and stacked builders also take a y-value count and a sort order for entries.
     */
    List buildGroupedEntries(ListSource source, ListKey dataSetIndex, int sliceIndex, int yValueCount, SortOrder entryEnd);

    List buildLabels(TextStringNode holder);

    ArrayList buildLineEntries(LineHolder holder, DataOptions context);

    ArrayList buildBarEntries(ListHolder holder, DataOptions context);

    List buildRadarEntries(ListSource source, SliceHolder holder);

    List buildScatterPoints(ListSource source, ItemListMessage5 holder);

    List buildSeriesForSlot(ListSource source, ListKey dataSetIndex, int sliceIndex);

    List buildStackedEntries(ListSource source, ListKey dataSetIndex, int sliceIndex, int yValueCount, SortOrder entryEnd);

    List buildPieSlices(ListSource source, SliceHolder holder);

}
