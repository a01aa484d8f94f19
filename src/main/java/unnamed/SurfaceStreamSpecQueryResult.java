/*
 * Value holder for two LinkedHashMaps of stream specs and a maximum frame rate. All three fields
 * are used for comparison, hashing and printing.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SurfaceStreamSpecQueryResult {
    public final LinkedHashMap useCaseStreamSpecs;
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public SurfaceStreamSpecQueryResult(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, int i) {
        this.useCaseStreamSpecs = linkedHashMap;
        this.attachedSurfaceStreamSpecs = linkedHashMap2;
        this.maxSupportedFrameRate = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceStreamSpecQueryResult result)) {
            return false;
        }
        // Map equality compares entries, not insertion order, so two results with the same entries
        // in a different order are equal.
        return this.useCaseStreamSpecs.equals(result.useCaseStreamSpecs)
                && this.attachedSurfaceStreamSpecs.equals(result.attachedSurfaceStreamSpecs)
                && this.maxSupportedFrameRate == result.maxSupportedFrameRate;
    }

    public final int hashCode() {
        // Example: map hashes 1 and 2 with a rate of 30 give (1*31 + 2)*31 + 30 = 1053;
        // Integer.hashCode of an int is the int itself.
        return Integer.hashCode(this.maxSupportedFrameRate)
                + (this.attachedSurfaceStreamSpecs.hashCode()
                + this.useCaseStreamSpecs.hashCode() * 31) * 31;
    }

    public final String toString() {
        return new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=").append(useCaseStreamSpecs)
                .append(", attachedSurfaceStreamSpecs=").append(attachedSurfaceStreamSpecs)
                .append(", maxSupportedFrameRate=").append(maxSupportedFrameRate).append(')').toString();
    }
}
