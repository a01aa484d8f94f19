/*
 * Mutable value holder for inpainting statistics: how many pixels were to be inpainted and how
 * many changed, plus the total and changed-pixel differences, compared, hashed and printed by
 * value.
 */
package unnamed;

public final class InpaintingResult {

    public int pixelsToInpaintAmount;

    public int pixelsChangedAmount;

    public double totalDifference;

    public double changedPixelsDifference;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InpaintingResult)) {
            return false;
        }
        InpaintingResult inpaintingResult = (InpaintingResult) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode and keeps equals and hashCode consistent.
        return this.pixelsToInpaintAmount == inpaintingResult.pixelsToInpaintAmount && this.pixelsChangedAmount == inpaintingResult.pixelsChangedAmount && Double.compare(this.totalDifference, inpaintingResult.totalDifference) == 0 && Double.compare(this.changedPixelsDifference, inpaintingResult.changedPixelsDifference) == 0;
    }

    public int hashCode() {
        // The fields are mutable, so changing one after the object is placed in a hash-based
        // collection changes its hash.
        return Double.hashCode(this.changedPixelsDifference) + (IntHasher.hashInt(this.pixelsChangedAmount, Integer.hashCode(this.pixelsToInpaintAmount) * 31, 31) + Double.hashCode(this.totalDifference)) * 31;
    }

    public String toString() {
        // startToString writes the prefix with both int fields; the two doubles are appended after
        // it.
        StringBuilder r = DataClassHelpers.startToString(this.pixelsToInpaintAmount, "InpaintingResult(PixelsToInpaintAmount=", this.pixelsChangedAmount, ", PixelsChangedAmount=", ", TotalDifference=");
        r.append(this.totalDifference);
        r.append(", ChangedPixelsDifference=");
        r.append(this.changedPixelsDifference);
        r.append(")");
        return r.toString();
    }
}
