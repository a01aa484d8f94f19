/*
 * Value pair of annotated text and its offset mapping. equals compares the text by value and the
 * mapping by identity. hashCode is the mapping's hash plus 31 times the text's hash.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

import androidx.compose.ui.text.AnnotatedString;

public final class TransformedText2 {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText2(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TransformedText2) {
            TransformedText2 that = (TransformedText2) other;
            if (this.text.equals(that.text)) {
                // The mapping is compared by reference, so two distinct mappings make the objects
                // unequal even when their texts are equal.
                return this.offsetMapping == that.offsetMapping;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
