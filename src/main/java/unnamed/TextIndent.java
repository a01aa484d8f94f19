/*
 * Immutable value for the indentation of a paragraph's first line and of its remaining lines, each
 * stored as a packed TextUnit long. None builds both from TextUnits.fromValue(0). Equality
 * compares both units with TextUnit.equalsImpl, and the hash is 31 times the first line's hash
 * plus the rest line's hash.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

public final class TextIndent {
    public static final TextIndent None = new TextIndent(TextUnits.fromValue(0), TextUnits.fromValue(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextIndent)) {
            return false;
        }
        TextIndent other = (TextIndent) o;
        long firstLine = other.firstLine;
        if (!TextUnit.equalsImpl(this.firstLine, firstLine)) {
            return false;
        }
        if (!TextUnit.equalsImpl(restLine, other.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextUnitType[] types = TextUnit.TYPES;
        // Example: with hashes 2 and 5, the result is 2 × 31 + 5 = 67.
        int result = Long.hashCode(firstLine) * 31;
        return Long.hashCode(this.restLine) + result;
    }

    @Override
    public final String toString() {
        return Strings.concat("TextIndent(firstLine=", TextUnit.toStringImpl(firstLine), ", restLine=", TextUnit.toStringImpl(restLine), ")");
    }
}
