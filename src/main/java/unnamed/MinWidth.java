/*
 * Paragraph style value holding one packed unit length, min, which the no-argument constructor
 * sets to PackedUnit.DEFAULT. Equality goes through PackedUnit.areEqual and text through
 * PackedUnit.format.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class MinWidth extends ParagraphStyleHolder {
    public final long min;

    public MinWidth() {
        long value = PackedUnit.DEFAULT;
        this.min = value;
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
        if (!(obj instanceof MinWidth)) {
            return false;
        }
        return PackedUnit.areEqual(this.min, ((MinWidth) obj).min);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] types = PackedUnit.TYPES;
        // Hashes the raw packed bits, so hash and equals agree as long as areEqual compares those
        // bits.
        return Long.hashCode(this.min);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("Width(min=", PackedUnit.format(this.min), ")");
    }
}
