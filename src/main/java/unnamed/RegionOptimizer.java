/*
 * Each invoke call improves the stored best matches for one block of target pixels. For every
 * pixel it gathers the window of valid neighbour indices and finds the region whose destination
 * set holds the pixel. It then tries to lower the stored match cost in two ways. First it reuses
 * the matches of two neighbours, shifted by their offsets. Then it samples randomly around the
 * best match in shrinking windows. costMap is updated in place: entry 2p holds pixel p's source
 * index and entry 2p+1 its distance. Target pixels are encoded with width, source candidates with
 * gridWidth.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashSet;
import java.util.Set;

public final class RegionOptimizer implements Function1 {
    /**
     * Side of the square window; cells are centred using half = (windowSize - 1) / 2.
     */
    public final byte windowSize;
    public final int[] indexMap;
    public final int mapSize;
    public final byte[][] neighborOffsets;
    public final ValueGrid metricA;
    public final ValueGrid metricB;
    public final AdaptiveColorDiff2 baseDiff;
    public final MappedAreasInfo[] regions;
    public final double[] costMap;
    public final int width;
    public final int stride;
    public final int startColumnOffset;
    public final int startRowOffset;
    public final int blockSize;
    public final int cellSize;
    public final int gridWidth;
    /**
     * Target pixels allowed in a pattern window; any other cell is recorded as -1.
     */
    public final HashSet validPixels;

    public RegionOptimizer(int bsiz, int indicesSize, int[] indexMap, byte windowSize, int startRowOffset, int startColumnOffset, int width, HashSet validPixels, MappedAreasInfo[] regions, double[] costMap, byte[][] neighborOffsets, int cellSize, int gridWidth, AdaptiveColorDiff2 baseDiff, ValueGrid metricA, ValueGrid metricB, int mapSize) {
        // bsiz is used as the number of entries per block and indicesSize as the number of blocks.
        this.stride = bsiz;
        this.blockSize = indicesSize;
        this.indexMap = indexMap;
        this.windowSize = windowSize;
        this.startRowOffset = startRowOffset;
        this.startColumnOffset = startColumnOffset;
        this.width = width;
        this.validPixels = validPixels;
        this.regions = regions;
        this.costMap = costMap;
        this.neighborOffsets = neighborOffsets;
        this.cellSize = cellSize;
        this.gridWidth = gridWidth;
        this.baseDiff = baseDiff;
        this.metricA = metricA;
        this.metricB = metricB;
        this.mapSize = mapSize;
    }

    @Override
    public final Object invoke(Object obj) {
        int blockIndex = (Integer) obj;
        RandomProvider defaultRandom = RandomSource.impl;
        int stride = this.stride;
        // Block k covers entries k*stride through k*stride + stride - 1, and the last block
        // extends to the end of indexMap. With stride 100, 4 blocks and length 350, block 1 covers
        // 100 to 199 and block 3 covers 300 to 349.
        int start = blockIndex * stride;
        int end = stride + start - 1;
        int[] indexMap = this.indexMap;
        if (blockIndex == this.blockSize - 1) {
            end = indexMap.length - 1;
        }
        if (end > indexMap.length) {
            end = indexMap.length - 1;
        }
        byte windowSize = this.windowSize;
        int windowSquare = windowSize * windowSize;
        int[] neighborPattern = new int[windowSquare];
        int[] candidateNeighborhood = new int[windowSquare];
        if (start <= end) {
            while (true) {
                // Entries are read with step startColumnOffset and offset startRowOffset.
                int pixelIndex = indexMap[(this.startColumnOffset * start) + this.startRowOffset];
                int width = this.width;
                // Decodes the pixel using width; with width 100, index 257 gives x 57 and y 2.
                int px = pixelIndex % width;
                int py = pixelIndex / width;
                int half = (windowSize - 1) / 2;
                int lastCell = windowSquare - 1;
                for (int k = lastCell; -1 < k; k--) {
                    // Cell k lies at row offset k/windowSize - half and column offset k%windowSize
                    // - half. With windowSize 3, cell 0 is (-1,-1), cell 4 is the centre and cell
                    // 8 is (+1,+1).
                    int idx = ((k / windowSize) - half + py) * width + px + ((k % windowSize) - half);
                    if (this.validPixels.contains(idx)) {
                        neighborPattern[k] = idx;
                    } else {
                        neighborPattern[k] = -1;
                    }
                }
                // Region whose destination area contains this pixel
                MappedAreasInfo[] regions = this.regions;
                int length = regions.length;
                MappedAreasInfo mappedAreasInfo = null;
                // The first matching region wins. Every processed pixel must lie in some region's
                // destination set, because the result is dereferenced below.
                for (int r = 0; r < length; r++) {
                    if (regions[r].destAreaPointsIndexesSet.contains(pixelIndex)) {
                        mappedAreasInfo = regions[r];
                        break;
                    }
                }
                int costIndex = pixelIndex * 2;
                double[] costMap = this.costMap;
                // Starts from the pixel's stored match and cost, which are kept unless a strictly
                // better candidate is found.
                int bestIndex = (int) costMap[costIndex];
                int costSlot = costIndex + 1;
                double min = costMap[costSlot];
                int offX = 0;
                int offY = 0;
                boolean improved = false;
                // Propagation: try the matches of the already visited neighbours
                for (int n = 0; n < 2; n++) {
                    // Only the first two offsets are used; the neighbour is the pixel minus the
                    // offset.
                    byte[] offset = this.neighborOffsets[n];
                    int nx = px - offset[0];
                    int neighborIndex = (py - offset[1]) * width + nx;
                    // A neighbour from another region is not used as a hint.
                    if (mappedAreasInfo.destAreaPointsIndexesSet.contains(neighborIndex)) {
                        int candidateIndexD = (int) costMap[neighborIndex * 2];
                        // The neighbour's match is decoded and the candidate re-encoded with
                        // gridWidth as the row width.
                        offY = (candidateIndexD / this.gridWidth) + offset[1];
                        offX = (candidateIndexD % this.gridWidth) + offset[0];
                        // The neighbour's match plus the offset keeps the same displacement. With
                        // offset (1,0), the neighbour is to the left, and a match at (sx,sy)
                        // proposes (sx+1,sy).
                        int candidatePixelIndex = offY * this.gridWidth + offX;
                        if (mappedAreasInfo.srcAreaPointsIndexesSet.contains(candidatePixelIndex)) {
                            Set set = mappedAreasInfo.srcAreaPointsIndexesSet;
                            boolean isInRange = true;
                            // Any window cell outside the source set becomes -1 and marks the
                            // candidate out of range.
                            for (int k2 = lastCell; -1 < k2; k2--) {
                                int idx2 = ((k2 / windowSize) - half + offY) * this.gridWidth + offX + ((k2 % windowSize) - half);
                                if (set.contains(idx2)) {
                                    candidateNeighborhood[k2] = idx2;
                                } else {
                                    candidateNeighborhood[k2] = -1;
                                    isInRange = false;
                                }
                            }
                            double previous = min;
                            // The current minimum is passed in as a bound for the distance
                            // computation.
                            min = this.baseDiff.computeColorDistance(neighborPattern, candidateNeighborhood, previous, this.metricA.values, this.metricB.values, this.metricA, this.metricB, this.mapSize);
                            // A candidate is accepted only if its whole window lies in the source
                            // set and its cost is strictly lower. Otherwise the previous cost is
                            // restored, so a partial-window distance is never kept.
                            if (isInRange && min < previous) {
                                improved = true;
                                bestIndex = candidatePixelIndex;
                            } else {
                                min = previous;
                            }
                        }
                    }
                }
                // Search radius is the smaller side of the source bounds, capped at 240.
                int maxRadius = mappedAreasInfo.srcBound.width;
                int inputHeight = mappedAreasInfo.srcBound.height;
                if (inputHeight < maxRadius) {
                    maxRadius = inputHeight;
                }
                if (maxRadius > 240) {
                    maxRadius = 240;
                }
                // Centres the random search on the best match left by propagation.
                int baseX = bestIndex % this.gridWidth;
                int baseY = bestIndex / this.gridWidth;
                // Random search in windows that halve each round
                double w = 2.0d;
                int radius = 0;
                while (w >= 1.0d) {
                    // Round r samples within maxRadius * 0.5^r, and the loop ends after the first
                    // round whose window falls below 1. With maxRadius 10, the windows are 10, 5,
                    // 2.5, 1.25 and 0.625. A maxRadius of 0 gives a single round.
                    w = Math.pow(0.5d, radius) * maxRadius;
                    int attempt = 0;
                    boolean isInRange2 = false;
                    // Up to five tries to find a candidate whose whole window lies inside the
                    // source set.
                    while (!isInRange2 && attempt < 5) {
                        attempt++;
                        RandomProvider random = RandomSource.impl;
                        // The offset is uniform in (-w, w) around the base and truncated toward
                        // zero by the int cast.
                        offX = (int) (((random.getRandom().nextDouble() * 2.0d) - 1.0d) * w + baseX);
                        offY = (int) (((random.getRandom().nextDouble() * 2.0d) - 1.0d) * w + baseY);
                        Set set2 = mappedAreasInfo.srcAreaPointsIndexesSet;
                        isInRange2 = true;
                        for (int k3 = lastCell; -1 < k3; k3--) {
                            int idx3 = ((k3 / windowSize) - half + offY) * this.gridWidth + offX + ((k3 % windowSize) - half);
                            if (set2.contains(idx3)) {
                                candidateNeighborhood[k3] = idx3;
                            } else {
                                candidateNeighborhood[k3] = -1;
                                isInRange2 = false;
                            }
                        }
                    }
                    // The distance is computed even when every try fell outside, but such a
                    // candidate is never accepted.
                    double cost2 = this.baseDiff.computeColorDistance(neighborPattern, candidateNeighborhood, min, this.metricA.values, this.metricB.values, this.metricA, this.metricB, this.mapSize);
                    if (isInRange2 && cost2 < min) {
                        bestIndex = offY * this.gridWidth + offX;
                        improved = true;
                        min = cost2;
                    }
                    radius++;
                }
                // costMap is written only when a candidate beat the stored cost, and both slots
                // are updated together.
                if (improved) {
                    costMap[costIndex] = bestIndex;
                    costMap[costSlot] = min;
                }
                // The range is inclusive, so the entry at end is processed before stopping.
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        return Unit.INSTANCE;
    }
}
