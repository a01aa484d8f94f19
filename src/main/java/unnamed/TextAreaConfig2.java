/*
 * A value pairing a short area with an OffsetProvider, with equals, hashCode and toString defined
 * over both.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

public final class TextAreaConfig2 {
    public final short area;
    public final OffsetProvider getCurrentOffset;

    public TextAreaConfig2(int i, OffsetProvider offsetProvider) {
        // The int is narrowed to a short, so values outside -32768 to 32767 wrap; for example,
        // 40000 becomes -25536.
        this.area = (short) i;
        this.getCurrentOffset = offsetProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAreaConfig2)) {
                return false;
            }
            TextAreaConfig2 textAreaConfig2 = (TextAreaConfig2) obj;
            // getCurrentOffset must be non-null for equals and hashCode to work.
            if (this.area != textAreaConfig2.area || !this.getCurrentOffset.equals(textAreaConfig2.getCurrentOffset)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * area + the provider's hash.
        return this.getCurrentOffset.hashCode() + (Integer.hashCode(this.area) * 31);
    }

    @Override
    public final String toString() {
        return "TextAreaConfig(area=" + this.area + ", getCurrentOffset=" + this.getCurrentOffset + ")";
    }
}
