/*
 * Holds one panel entry: its icon, selected-hide icon and text resource ids, its click callback,
 * its Compose state holder and three adjustable floats. It has value-based equals, hashCode and
 * toString, and all three cover the same eight fields in the same order, so items whose fields are
 * equal compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class FunctionPanelItem {
    public final int iconRes;
    public final int iconResSelectHide;

    public final int textRes;

    public final Function1 onClick;

    public final MutableState status;

    /**
     * Not final, unlike the id, callback and status fields; because it takes part in equals and
     * hashCode, changing it alters the hash of an item already stored in a hash-based collection.
     */
    public float level;      // mutable float
    public float size;       // mutable float
    public float hardness;   // mutable float

    public FunctionPanelItem(
            int iconRes,
            int iconResSelectHide,
            int textRes,
            Function1 onClick,
            MutableState status,
            float level,
            float size,
            float hardness
    ) {
        this.iconRes = iconRes;
        this.iconResSelectHide = iconResSelectHide;
        this.textRes = textRes;
        this.onClick = onClick;
        this.status = status;
        this.level = level;
        this.size = size;
        this.hardness = hardness;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FunctionPanelItem)) return false;

        FunctionPanelItem that = (FunctionPanelItem) other;
        return this.iconRes == that.iconRes
                && this.iconResSelectHide == that.iconResSelectHide
                && this.textRes == that.textRes
                && this.onClick.equals(that.onClick)
                && Intrinsics.areEqual(this.status, that.status)
                && Float.compare(this.level, that.level) == 0
                && Float.compare(this.size, that.size) == 0
                && Float.compare(this.hardness, that.hardness) == 0;
    }

    @Override
    public final int hashCode() {
        // Builds a running hash with multiplier 31 over the fields in declaration order; for the
        // two middle ints, hashInt is given the field, the running result and 31.
        int result = Integer.hashCode(this.iconRes) * 31;
        result = CircleSolver.hashInt(this.iconResSelectHide, result, 31);
        result = CircleSolver.hashInt(this.textRes, result, 31);
        result = (this.onClick.hashCode() + result) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (Float.hashCode(this.level) + result) * 31;
        result = (Float.hashCode(this.size) + result) * 31;
        return Float.hashCode(this.hardness) + result;
    }

    @Override
    public final String toString() {
        int iconRes = this.iconRes;
        int iconResSelectHide = this.iconResSelectHide;
        int textRes = this.textRes;
        Function1 onClick = this.onClick;
        MutableState status = this.status;
        float level = this.level;
        float size = this.size;
        float hardness = this.hardness;

        // startLabel is given the first two ids with their labels and the textRes label, after
        // which textRes itself is appended; the output is labelled FunctionPanelBean(...).
        StringBuilder sb = CircleSolver.startLabel(iconRes, "FunctionPanelBean(iconRes=", iconResSelectHide, ", iconResSelectHide=", ", textRes=");
        sb.append(textRes);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(", status=");
        sb.append(status);
        sb.append(", level=");
        sb.append(level);
        sb.append(", size=");

        sb.append(size);
        sb.append(", hardness=");
        sb.append(hardness);
        sb.append(")");
        return sb.toString();
    }
}
