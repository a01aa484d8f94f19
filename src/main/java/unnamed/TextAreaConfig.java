/*
 * Holds an area code and a snapshot state with the text offset. updateOffset recomputes that
 * offset from the current width and text layout.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class TextAreaConfig {
    public float width;
    public final short area;
    public final MutableState textOffsetState;
    public BoundsHolder textLayout;

    public TextAreaConfig(int area) {
        // Structural equality means that setting an equal PositionValue does not count as a state
        // change.
        MutableState state = SnapshotStateKt.mutableStateOf(new PositionValue(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.area = (short) area;
        this.textOffsetState = state;
        this.textLayout = BoundsHolder.EMPTY;
    }

    public final void updateOffset() {
        // Reads the low 32 bits of the layout as a float and subtracts it from width. The result
        // is stored in the low 32 bits with the high half zero, so a width of 200 and a text width
        // of 150 give 50.
        this.textOffsetState.setValue(new PositionValue((MathUtil2.toFixedBits(this.width - Float.intBitsToFloat((int) (this.textLayout.getBits() & 4294967295L))) & 4294967295L)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAreaConfig) {
                TextAreaConfig textAreaConfig = (TextAreaConfig) other;
                // Only area and the state object count, so width and textLayout do not affect
                // equals or hashCode.
                if (this.area == textAreaConfig.area && this.textOffsetState.equals(textAreaConfig.textOffsetState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.textOffsetState.hashCode() + (Integer.hashCode(this.area) * 31);
    }

    @Override
    public final String toString() {
        return "TextAreaConfig(area=" + ((int) this.area) + ", textOffsetState=" + this.textOffsetState + ")";
    }
}
