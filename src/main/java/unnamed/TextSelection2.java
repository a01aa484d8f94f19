/*
 * Immutable text selection made of a start offset, an end offset and a flag for crossed handles,
 * with value equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSelection2 {
    public final TextOffset end;
    public final boolean handlesCrossed;
    public final TextOffset start;

    public TextSelection2(TextOffset start, TextOffset end, boolean z) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = z;
    }

    /**
     * Default-argument copy: mask bit 1 keeps this start and bit 2 keeps this end, while the flag
     * always comes from z. For example, mask 3 changes only handlesCrossed.
     */
    public static TextSelection2 copy$default(TextSelection2 textSelection2, TextOffset textOffset, TextOffset textOffset2, boolean z, int i) {
        TextOffset start = (i & 1) != 0 ? textSelection2.start : textOffset;
        TextOffset end = (i & 2) != 0 ? textSelection2.end : textOffset2;
        return new TextSelection2(start, end, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection2)) {
            return false;
        }
        TextSelection2 textSelection2 = (TextSelection2) obj;
        return Intrinsics.areEqual(this.start, textSelection2.start) && Intrinsics.areEqual(this.end, textSelection2.end) && this.handlesCrossed == textSelection2.handlesCrossed;
    }

    public final int hashCode() {
        // Mixes start, end and the flag with factor 31, consistent with equals; start and end must
        // be non-null here because their hashCode is called directly.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return Enums.appendClosing(new StringBuilder("Selection(start=").append(this.start).append(", end=").append(this.end)
                .append(", handlesCrossed="), this.handlesCrossed, ")");
    }
}
