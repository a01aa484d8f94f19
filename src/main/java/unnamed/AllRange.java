/*
 * Wraps one packed unit value, min, as a ParagraphStyleHolder whose getValue returns it. Equality
 * goes through PackedUnit.areEqual, the hash uses the raw long, and toString prints it with
 * PackedUnit.format.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class AllRange extends ParagraphStyleHolder {
    public final long min;

    public AllRange(long min) {
        this.min = min;
    }

    @Override
    public final long getValue() {
        return this.min;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllRange)) {
            return false;
        }
        AllRange other = (AllRange) obj;
        if (!PackedUnit.areEqual(this.min, other.min)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextUnitType[] units = PackedUnit.TYPES;
        return Long.hashCode(this.min);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("All(min=", PackedUnit.format(this.min), ")");
    }

    /**
     * The no-argument form passes PackedUnit.DEFAULT to the main constructor as min.
     */
    public AllRange() {
        this(PackedUnit.DEFAULT);
    }
}
