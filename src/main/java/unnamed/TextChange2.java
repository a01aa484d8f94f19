/*
 * Mutable record of a text edit: a pre-edit range, an original range, and whether the change came
 * from a hardware source. equals, hashCode and toString all cover the same five fields, so two
 * instances holding equal values are equal and hash alike.
 */
package unnamed;

public final class TextChange2 {
    /**
     * Fields are public and mutable; changing one while the object sits in a hash set or map
     * leaves it filed under its old hash.
     */
    public boolean isFromHardwareSource;
    public int originalEnd;
    public int originalStart;
    public int preEnd;
    public int preStart;

    public TextChange2(int preStart, int preEnd, int originalStart, int originalEnd, boolean isFromHardwareSource) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.isFromHardwareSource = isFromHardwareSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextChange2)) {
            return false;
        }
        TextChange2 textChange2 = (TextChange2) obj;
        if (this.preStart != textChange2.preStart || this.preEnd != textChange2.preEnd || this.originalStart != textChange2.originalStart || this.originalEnd != textChange2.originalEnd || this.isFromHardwareSource != textChange2.isFromHardwareSource) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from preStart's hash times 31, folds in preEnd, originalStart and originalEnd
        // through CircleSolver.hashInt with multiplier 31, then adds the boolean's hash.
        return Boolean.hashCode(this.isFromHardwareSource) + CircleSolver.hashInt(this.originalEnd, CircleSolver.hashInt(this.originalStart, CircleSolver.hashInt(this.preEnd, Integer.hashCode(this.preStart) * 31, 31), 31), 31);
    }

    public final String toString() {
        int preStart = this.preStart;
        int preEnd = this.preEnd;
        int originalStart = this.originalStart;
        int originalEnd = this.originalEnd;
        boolean fromHardware = this.isFromHardwareSource;
        // The labels build text of the form Change(preStart=1, preEnd=3, originalStart=1,
        // originalEnd=5, isFromHardwareSource=false).
        StringBuilder begin = DataClassHelpers.startToString(preStart, "Change(preStart=", preEnd, ", preEnd=", ", originalStart=");
        ToStringHelpers.appendTwoInts(originalStart, originalEnd, ", originalEnd=", ", isFromHardwareSource=", begin);
        return begin.append(fromHardware).append(")").toString();
    }
}
