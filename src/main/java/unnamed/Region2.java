/*
 * Represents a set of pixels as one run list (ChangeRanges) per occupied row and combines such
 * sets by intersection, union and subtraction. Each set operation walks both regions' rows in
 * ascending order and pairs them by absolute row (bounds.top plus run position). It then combines
 * the expanded column intervals of each pair, rebases the results to the smallest start column and
 * the first non-empty row, and builds a new region through the (ItemBounds, ChangeRanges[])
 * constructor, which recomputes area, row indexes and bounds. Empty results return the shared
 * EMPTY instance, and union and subtract may return an operand itself rather than a new region.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Region2 {
    /**
     * A zero-by-zero rectangle: area is 0 and its arrays have length zero, so every operation
     * treats it as empty.
     */
    public static final Region2 EMPTY = new Region2(0, 0, 0, 0);

    /**
     * Horizontal origin that run starts are relative to; it is passed to expand when runs are
     * turned into interval lists.
     */
    public int stride;
    /**
     * Total number of pixels, summed from each run's count; isEmpty tests only this.
     */
    public int area;

    public BoundingBox bounds;

    /**
     * Flat index of each row's last pixel, e.g. counts 3 and 2 give 2 and 4.
     */
    public int[] rowEnds;
    /**
     * Holds each row's position in run order; intersect passes it to ImageFixUtils.searchBound.
     */
    public int[] rowIndices; // used for searching index
    /**
     * Rows must be in increasing position order, because intersect, union and subtract walk them
     * with forward-only indexes.
     */
    public ChangeRanges[] runs;

    /**
     * Leaves every field null or zero, so the instance reports empty.
     */
    public Region2() {
    }


    /**
     * Requires non-empty content and at least one start and end per row, with ascending values so
     * that starts[0] and the last end are the row's extremes. The content array is kept, not
     * copied, and each run's index is overwritten.
     */
    public Region2(ItemBounds bounds, ChangeRanges[] content) {
        runs = content;
        stride = bounds.position;

        rowEnds = new int[content.length];
        rowIndices = new int[content.length];

        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;

        for (var k = 0; k < runs.length; k++) {
            ChangeRanges ranges = runs[k];

            var ilastGap = ranges.ends;
            var right1 = ilastGap[ilastGap.length - 1];
            var left1 = ranges.starts[0];

            if (right < right1) right = right1;
            if (left > left1) left = left1;

            // Running total minus one, e.g. counts 3 then 2 store indexes 2 and 4 and leave area
            // 5.
            ranges.index = (area += ranges.count) - 1;

            rowEnds[k] = ranges.index;
            rowIndices[k] = ranges.position;
        }
        // With stride 10, smallest start 2 and largest end 6, left is 12 and width 5; height is
        // the last row's position plus one.
        this.bounds = new BoundingBox(stride + left, bounds.length, right - left + 1, runs[runs.length - 1].position + 1, (byte) 0);
    }


    //rectangle
    public Region2(int stride, int offset1, int lenghth, int height) {
        // Negative sizes fail; a zero size yields area 0 and so an empty region.
        if (lenghth < 0 || height < 0) {
            Assertions.Fail();
            throw null;
        }

        this.bounds = new BoundingBox(stride, offset1, lenghth, height, (byte) 0);
        this.rowEnds = new int[height];
        var ranges = new ChangeRanges[height];
        this.rowIndices = new int[height];

        this.stride = stride;

        for (int i = 0; i < height; i++) {
            var startRow = i * lenghth;
            var right = lenghth - 1;
            var ranges1 = new ChangeRanges(startRow + right, lenghth, i, new int[]{right}, new int[]{0}, new int[]{right});

            // For a 3-wide, 2-tall rectangle this gives 2 and 5, the last flat index of each row.
            rowEnds[i] = startRow + right;
            rowIndices[i] = i;
            ranges[i] = ranges1;
        }
        runs = Arrays.copyOf(ranges, height);

        area = lenghth * height;
    }


    /**
     * Returns the pixels present in both regions, or EMPTY when either is empty, the bounding
     * boxes miss each other, or no common row keeps any interval.
     */
    public Region2 intersect(Region2 selectionMask) {
        if (selectionMask.isEmpty() || isEmpty())
            return EMPTY;

        // rectangle bounds intersect
        if (!((bounds.left >= selectionMask.bounds.left || (bounds.left + bounds.width) - 1 >= selectionMask.bounds.left)
                && (selectionMask.bounds.left >= bounds.left || (selectionMask.bounds.left + selectionMask.bounds.width) - 1 >= bounds.left)
                && (bounds.top >= selectionMask.bounds.top || (bounds.top + bounds.height) - 1 >= selectionMask.bounds.top)
                && (selectionMask.bounds.top >= bounds.top || (selectionMask.bounds.top + selectionMask.bounds.height) - 1 >= bounds.top)))
            return EMPTY;


        // Only a capacity hint.
        List<ChangeRanges> resultRuns = new ArrayList<>(bounds.height + selectionMask.bounds.height - 1);

        // search index euristic
        final var Y = new IntInterval(bounds.top, (bounds.top + bounds.height) - 1).intersect(new IntInterval(selectionMask.bounds.top, (selectionMask.bounds.top + selectionMask.bounds.height) - 1));
        int y = Y.start, iR = 0;
        final int offR = y - bounds.top, offM = y - selectionMask.bounds.top;
        // offR and offM are the first common row's offset inside each region; the search yields
        // the run index each walk starts from.
        int iSR = ImageFixUtils.searchBound(offR, rowIndices), iSM = ImageFixUtils.searchBound(offM, selectionMask.rowIndices);

        List<IndexTriple> Y_Ranges = new ArrayList<>();

        // walk the common rows and pair the rows present in both regions
        for (; y <= Y.end; y++, iR++) {
            if ((runs[iSR].position - offR == iR) && (selectionMask.runs[iSM].position - offM == iR))
                Y_Ranges.add(new IndexTriple(iSR, iSM, iR));

            // Each index moves only when its own row was consumed, so a row missing from one
            // region holds that region's index in place.
            if (runs[iSR].position - offR == iR) iSR++;
            iSM += selectionMask.runs[iSM].position - offM == iR ? 1 : 0;
        }
        List<List<IntInterval>> mergeForEachRow = new ArrayList<>(Y_Ranges.size());

        // Smallest start column over all result intervals; it becomes the new horizontal origin.
        int iXxx = Integer.MAX_VALUE;
        for (IndexTriple m : Y_Ranges) {
            // Every interval of one row is intersected with every interval of the other, e.g.
            // [2..5] and [4..8] give [4..5].
            var sts = runs[((Number) m.first).intValue()].expand(stride);
            var stSs = selectionMask.runs[((Number) m.second).intValue()].expand(selectionMask.stride);
            List<IntInterval> toMerge = new ArrayList<>(100);
            for (var iC : sts) {
                for (var iS : stSs) {
                    var interval = iC.intersect(iS);
                    if (!interval.empty)
                        toMerge.add(interval);
                }
            }
            for (var kj = 0; kj < toMerge.size(); kj++)
                if (toMerge.get(kj).start < iXxx) iXxx = toMerge.get(kj).start;

            mergeForEachRow.add(toMerge);
        }

        // Absolute row of the first pair that kept an interval, null until found; later rows are
        // stored relative to it.
        Integer rmX = null;

        for (var idx = 0; idx < Y_Ranges.size(); idx++) {
            var m = Y_Ranges.get(idx);

            var row = runs[((Number) m.first).intValue()].position + bounds.top;

            var sT = mergeForEachRow.get(idx);
            if (sT.size() > 0) {
                if (rmX == null) rmX = row;

                List<IntInterval> collect = new ArrayList<>(sT.size());

                // With iXxx 4, [4..5] is stored as [0..1].
                for (var i0 : sT)
                    collect.add(new IntInterval(i0.start - iXxx, i0.end - iXxx));

                var topX1 = row - rmX;
                resultRuns.add(new ChangeRanges(topX1, collect));
            }
        }

        // Bounding boxes can overlap while no run does, which ends here with EMPTY.
        if (resultRuns.size() > 0)
            return new Region2(new ItemBounds(iXxx, rmX, (byte) 4), resultRuns.toArray(new ChangeRanges[0]));
        else
            return EMPTY;
    }

    public boolean isEmpty() {
        return area == 0;
    }


    /**
     * Returns the pixels present in either region, returning the non-empty operand itself when the
     * other is empty.
     */
    public Region2 union(Region2 selectionMask) {
        if (this.isEmpty() && selectionMask.isEmpty()) return EMPTY;
        if (selectionMask.isEmpty()) return this;
        if (this.isEmpty()) return selectionMask;

        var maxRBottom = Math.max(bounds.top + bounds.height - 1, selectionMask.bounds.top + selectionMask.bounds.height - 1);
        var minLTop = Math.min(bounds.top, selectionMask.bounds.top);

        List<ObjectPair2<Integer, Integer>> rows = new ArrayList<>();

        var topC = bounds.top;
        var topM = selectionMask.bounds.top;

        // Each index stays on its region's last run after reaching it, so later rows no longer
        // match that region and the pair gets null for it.
        for (int y = minLTop, iC = 0, iM = 0; y <= maxRBottom; y++) {
            // maxRBottom or minLTop can be outside of either of two selections.
            if (topC + runs[iC].position == y || topM + selectionMask.runs[iM].position == y) {
                Integer iCn = topC + runs[iC].position == y ? iC : null;
                Integer iMn = topM + selectionMask.runs[iM].position == y ? iM : null;

                // an index stays on its last row once that row is reached
                if (iCn != null && iC < runs.length - 1) iC++;
                if (iMn != null && iM < selectionMask.runs.length - 1) iM++;

                if (iCn != null || iMn != null) rows.add(new ObjectPair2<>(iCn, iMn));
            }

            // Stops before y++ could overflow when maxRBottom is Integer.MAX_VALUE, where the loop
            // condition alone would never end.
            if (y == maxRBottom) break;
        }

        List<List<IntInterval>> mergeForEachRow = new ArrayList<>(rows.size());
        int rmX = Integer.MAX_VALUE;
        for (var m : rows) {
            List<IntInterval> toMerge;


            //Union merge
            if (m.first == null || m.second == null) {
                ChangeRanges concreteRow;
                if (m.first != null)
                    concreteRow = this.runs[m.first];
                else
                    concreteRow = selectionMask.runs[m.second];

                // A row present in only one region is copied unchanged.
                toMerge = ArrayUtils.toMutableList(concreteRow.expand(m.first != null ? this.stride : selectionMask.stride));
            } else {
                var sts = this.runs[m.first].expand(this.stride);
                var stSs = selectionMask.runs[m.second].expand(selectionMask.stride);

                toMerge = new ArrayList<>(100);

                IntInterval prev = IntInterval.EMPTY, current, iS, iC;
                // Two-pointer merge that feeds intervals from both rows in ascending start order
                // into prev, which holds the interval still being grown.
                for (int iiC = 0, iiS = 0; iiC < sts.length || iiS < stSs.length; ) {
                    iC = iiC < sts.length ? sts[iiC] : IntInterval.EMPTY;  // check index out of range
                    iS = iiS < stSs.length ? stSs[iiS] : IntInterval.EMPTY;

                    // Takes this row's interval when it starts first or the other row is
                    // exhausted; on equal starts the mask's goes first.
                    if (!iC.empty && !iS.empty ? iC.start < iS.start : !iC.empty) {
                        current = iC;
                        iiC++;
                    } else {
                        current = iS;
                        iiS++;
                    }
                    var p = prev.end;
                    var c = current.end;
                    var n0 = prev;
                    var n1 = current;
                    IntInterval[] ris;
                    if (n0.empty) ris = new IntInterval[]{n1};
                    else if (n1.empty) ris = new IntInterval[]{n0};
                    else {
                        // Overlapping intervals merge, e.g. prev [1..4] and current [3..7] become
                        // [1..7]; disjoint ones, even adjacent ones like [1..4] and [5..8], stay
                        // separate.
                        if (n0.start < n1.start && n1.start <= p && p <= c)
                            ris = new IntInterval[]{new IntInterval(n0.start, c)};
                        else if (n1.start <= n0.start && n0.start <= c && c < p)
                            ris = new IntInterval[]{new IntInterval(n1.start, p)};
                        else if (n0.start <= n1.start && c <= p)
                            ris = new IntInterval[]{prev}; //n0 contains n1 => drop n1
                        else if (n1.start <= n0.start && p <= c)
                            ris = new IntInterval[]{n1}; //n1 contains n0 => drop n0
                        else if (n1.start < n0.start)
                            ris = new IntInterval[]{n1, prev};
                        else
                            ris = new IntInterval[]{prev, n1};

                    }
                    // Two results mean the earlier interval is finished, so it is emitted and the
                    // later one carries on as prev.
                    if (ris.length > 1)
                        toMerge.add(ris[0]);
                    prev = ris[ris.length - 1];
                }
                // The last grown interval is still pending when both lists run out.
                toMerge.add(prev);
            }

            for (var kj = 0; kj < toMerge.size(); kj++) if (toMerge.get(kj).start < rmX) rmX = toMerge.get(kj).start;
            mergeForEachRow.add(toMerge);
        }

        List<ChangeRanges> outc = new ArrayList<>(bounds.height);
        Integer rmT = null;

        for (var idx = 0; idx < rows.size(); idx++) {
            var m = rows.get(idx);

            // Absolute row taken from whichever region supplied the row.
            var row = m.first != null
                    ? runs[m.first].position + bounds.top
                    : selectionMask.runs[m.second].position + selectionMask.bounds.top;

            var sT = mergeForEachRow.get(idx);
            if (sT.size() > 0) {
                if (rmT == null) rmT = row;

                List<IntInterval> collect = new ArrayList<>(sT.size());

                for (var m0 : sT)
                    collect.add(new IntInterval(m0.start - rmX, m0.end - rmX));

                var topX1 = row - rmT;
                outc.add(new ChangeRanges(topX1, collect));
            }
        }
        if (outc.size() > 0)
            return new Region2(new ItemBounds(rmX, rmT, (byte) 4), outc.toArray(new ChangeRanges[0]));
        else
            return EMPTY;
    }

    /**
     * Returns this region minus the mask's pixels, returning this itself when the mask is empty or
     * the bounding boxes don't overlap.
     */
    public Region2 subtract(Region2 selectionMask) {
        if (selectionMask.isEmpty()) return this;
        if (this.isEmpty()) return EMPTY;

        // rectangle bounds
        IntInterval f_x = new IntInterval(bounds.left, (bounds.left + bounds.width) - 1);
        IntInterval f_y = new IntInterval(bounds.top, (bounds.top + bounds.height) - 1);
        IntInterval s_x = new IntInterval(selectionMask.bounds.left, (selectionMask.bounds.left + selectionMask.bounds.width) - 1);
        IntInterval s_y = new IntInterval(selectionMask.bounds.top, (selectionMask.bounds.top + selectionMask.bounds.height) - 1);

        if (f_x.intersect(s_x).empty || f_y.intersect(s_y).empty) return this;

        List<ObjectPair2<Integer, Integer>> rows = new ArrayList<>();
        var topC = bounds.top;
        var topM = selectionMask.bounds.top;

        int iC = 0, iM = 0;
        // Only this region's rows are visited; mask rows above the current row are skipped, and a
        // mask row at the same y is paired.
        for (var y = topC; y <= f_y.end; y++) {
            if (y == runs[iC].position + topC) {
                // skip from first non subtractable rows
                while (selectionMask.runs.length > iM && y > selectionMask.runs[iM].position + topM) iM++;
                Integer iMn = selectionMask.runs.length > iM && y == selectionMask.runs[iM].position + topM ? iM : (Integer) null;
                if (iMn != null) iM++;
                Integer iCn = iC;
                iC++;

                rows.add(new ObjectPair2<>(iCn, iMn));
            }
            // Same overflow guard as in union.
            if (y == f_y.end) break;
        }

        List<List<IntInterval>> mergeForEachRow = new ArrayList<>(rows.size());

        int rmX = Integer.MAX_VALUE;
        for (var m : rows) {
            var sts = runs[(Integer) m.first].expand(stride);
            var stSs = m.second != null ? selectionMask.runs[(Integer) m.second].expand(selectionMask.stride) : null;

            List<IntInterval> toMerge;

            //Subtract merge
            if (stSs != null) {
                toMerge = new ArrayList<>(100);
                // Mask intervals ending before an earlier interval of this row can't reach later
                // ones, since intervals ascend, so the scan resumes from here.
                int iM0 = 0;
                for (var iC0 : sts) {
                    var iCur = iC0;
                    var ILength = stSs.length;
                    int iMNext = iM0;
                    for (int iS0 = iM0; ; iS0++) {
                        if (iS0 >= ILength) {
                            toMerge.add(iCur);
                            break;
                        }
                        var iS = stSs[iS0];
                        if (iCur.end < iS.start) {
                            toMerge.add(iCur);
                            break;
                        }
                        // subtrahend interval lies left of the current one: skip it for the next intervals too
                        if (iS.end < iCur.start) {
                            iMNext++;
                        } else {
                            // ISEC: Right
                            if (iCur.start < iS.start && iS.start <= iCur.end && iCur.end <= iS.end) {
                                // Mask covers the tail, e.g. [0..9] minus [6..12] keeps [0..5] and
                                // no later mask interval can touch it.
                                toMerge.add(iCur.subtract(iS)[0]);
                                break;
                            }
                            // ISEC:  Left
                            if (iS.start <= iCur.start && iCur.start <= iS.end && iS.end < iCur.end) {
                                // Mask covers the head, so the scan goes on with the trimmed
                                // remainder.
                                iCur = iCur.subtract(iS)[0];
                            } else {
                                // iS covers the current interval => drop it
                                if (iCur.start >= iS.start || iS.end >= iCur.end) break;
                                // iS lies inside: keep the left part, continue with the right part
                                var outc = iCur.subtract(iS);
                                // Mask lies strictly inside, e.g. [0..9] minus [3..5] emits [0..2]
                                // and continues with [6..9].
                                toMerge.add(outc[0]);
                                iCur = outc[1];
                            }
                        }
                    }
                    iM0 = iMNext;
                }
            } else {
                // A row with no mask row at its height is kept whole.
                var ze = sts;
                toMerge = ArrayUtils.toMutableList(ze);
            }

            for (int i = 0; i < toMerge.size(); i++)
                if (toMerge.get(i).start < rmX) rmX = toMerge.get(i).start;

            mergeForEachRow.add(toMerge);
        }

        List<ChangeRanges> outc = new ArrayList<>(bounds.height);

        Integer rmT = null;

        for (var idx = 0; idx < rows.size(); idx++) {
            var m = rows.get(idx);

            var row = runs[m.first].position + bounds.top;
            var sT = mergeForEachRow.get(idx);

            // Rows emptied by the subtraction are dropped; rmT is the first surviving row.
            if (sT.size() > 0) {
                if (rmT == null) rmT = row;

                List<IntInterval> collect = new ArrayList<>(sT.size());
                for (var m0 : sT) {
                    collect.add(new IntInterval(m0.start - rmX, m0.end - rmX));
                }
                var topX1 = row - rmT;
                outc.add(new ChangeRanges(topX1, collect));
            }
        }

        if (outc.size() > 0)
            return new Region2(new ItemBounds(rmX, rmT, (byte) 4), outc.toArray(new ChangeRanges[0]));
        else
            return EMPTY;
    }


    /**
     * Moves the region by dx columns and dy rows without changing its runs.
     */
    public Region2 translate(final int dx, final int dy) {
        if (isEmpty()) return EMPTY;
        int rmX = Integer.MAX_VALUE;
        for (var e : this.runs)
            if (rmX > e.starts[0]) rmX = e.starts[0];

        // bounds.left minus the smallest start is the current stride, so the new stride is stride
        // plus dx, e.g. left 12, start 2, dx 3 give 13. The runs are shared, and the constructor
        // rewrites their indexes to the same values because the counts are unchanged.
        return new Region2(new ItemBounds(bounds.left + dx - rmX, bounds.top + dy, (byte) 4), this.runs);
    }



    /**
     * Hands the work to PixelRowProcessor only when the array has one slot per pixel; otherwise it
     * logs a warning and leaves the array untouched.
     */
    final public void fillIndexes(int[] indexes, int grayLevel, boolean onlyDecrement) {
        if (indexes.length == area) {
            // Regions above 80 pixels are split among 4 workers, e.g. area 100 gives chunks of 25.
            final var threadCount = area > 80 ? 4 : 1;
            // each worker gets a chunk of cs elements
            final int cs = area / threadCount;

            var fill = new PixelRowProcessor(cs, threadCount, area, onlyDecrement, this, grayLevel, indexes);

            if (threadCount == 1) {
                fill.invoke(0);
                return;
            }
            List<Integer> tids = new ArrayList<>(threadCount);
            for (int tid = 0; tid < threadCount; tid++)
                tids.add(tid);
            // Each worker id is passed to the same processor, which receives the chunk size,
            // worker count and area.
            tids.parallelStream().forEach(tid -> fill.invoke(tid));

        } else
            LogUtils.warn("not implemented FillMappedPointsIndexes func when the size of array (for filled points) not equal to the area ElementsCount");
    }
}
