/*
 * Value holder for a tool entry: a tag plus text and icon resource ids. Equality, hash and text
 * all use all three.
 */
package unnamed;

public final class ToolData {

    public final byte tag;
    public final int textRes;
    public final int iconRes;

    public ToolData(int tag, int textRes, int iconRes) {
        // The tag is narrowed to a byte, keeping only its low 8 bits. 300 is stored as 44, so two
        // tags that differ by 256 compare equal.
        this.tag = (byte) tag;
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ToolData) {
                ToolData toolData = (ToolData) object;
                if (this.tag == toolData.tag && this.textRes == toolData.textRes && this.iconRes == toolData.iconRes) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines tag, textRes and iconRes using a factor of 31, over the same three fields that
        // equals compares.
        return Integer.hashCode(this.iconRes) + IntHasher.hashInt(this.textRes, Integer.hashCode(this.tag) * 31, 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = DataClassHelpers.startToString(this.tag, "ToolData(tag=", this.textRes, ", textRes=", ", iconRes=");
        return MathUtils2.appendValueAndClose(stringBuilder, ")", this.iconRes);
    }
}
