/*
 * Producer that reads three marker slots of a ScreenState and the number held in its countState.
 * Mode 0 counts how many slots hold the EXPANDED marker. Any other mode turns exactly two expanded
 * slots into a RangePair of their ranks, and returns DeviceUtils.EMPTY otherwise. Nothing is
 * cached, so each invoke reflects the slots' current values.
 */
package unnamed;

import java.util.Objects;

public final class PairProvider implements Producer {
    public final ScreenState source;
    /**
     * 0 selects the count; every other value selects the pair.
     */
    public final byte mode;

    public PairProvider(ScreenState source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Count the expanded markers
                int expandedCount = 0;
                
                // The result is 0 to 3. For example, EXPANDED in the first and third slots gives
                // 2.
                MarkerKey expandedMarker = ImageMetadataWriter.EXPANDED;
                
                // Check first marker position
                if (source.firstMarker.equals(expandedMarker)) {
                    expandedCount = 1;
                }
                
                // Check second marker position
                if (source.secondMarker.equals(expandedMarker)) {
                    expandedCount++;
                }
                
                // Check third marker position
                if (source.thirdMarker.equals(expandedMarker)) {
                    expandedCount++;
                }
                
                return Integer.valueOf(expandedCount);
                
            default:
                Object computationResult = null;
                
                // Only a count of exactly 2 yields a pair
                if (((Number)source.countState.getValue()).intValue() == 2) {
                    MarkerRank[] sortedMarkers = new MarkerRank[2];
                    
                    // Initialize all elements to null
                    for (int ttl = 0; ttl < 2; ttl++) {                        sortedMarkers[ttl] = null;                    }
                    
                    MarkerKey expandedKey = ImageMetadataWriter.EXPANDED;
                    int positionIndex = 0;
                    
                    // Collect the ranks of the expanded markers in order
                    if (source.firstMarker.equals(expandedKey)) {
                        sortedMarkers[positionIndex++] = MarkerRank.Primary;
                    }
                    if (source.secondMarker.equals(expandedKey)) {
                        sortedMarkers[positionIndex++] = MarkerRank.Secondary;
                    }
                    if (source.thirdMarker.equals(expandedKey)) {
                        sortedMarkers[positionIndex++] = MarkerRank.Tertiary;
                    }
                    
                    // Validate all positions are filled
                    for (int ttl = 0; ttl < 2; ttl++) {                        Objects.requireNonNull(sortedMarkers[ttl]);                    }
                    
                    // Create result pair
                    computationResult = new RangePair(sortedMarkers[0], sortedMarkers[1]);
                } else {
                    computationResult = DeviceUtils.EMPTY;
                }
                
                return computationResult;
        }
    }
}
