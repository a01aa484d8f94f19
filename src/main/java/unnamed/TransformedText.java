/*
 * Value pairing an annotated text with the offset mapping that relates it to its source text, with
 * equals, hashCode and toString built from both fields.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal without comparing any fields.
        boolean retVal = true;
        if (this != object) {
            if (!(object instanceof TransformedText)) {
                retVal = false;
            } else {
                TransformedText other = (TransformedText)object;
                AnnotatedString text1 = this.text;
                AnnotatedString text2 = other.text;
                // The text is compared null-safely through Intrinsics.areEqual, but
                // offsetMapping.equals is called on this object's mapping, so that field must be
                // non-null.
                if (!Intrinsics.areEqual(text1, text2) ||
                        !this.offsetMapping.equals(other.offsetMapping)) {
                    retVal = false;
                }
            }
        }
        return retVal;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. The result is 31 times the text hash plus the mapping
        // hash, so hashes 2 and 5 give 67.
        int hashCode1 = this.text.hashCode();
        int hashCode2 = this.offsetMapping.hashCode();
        int result = hashCode1 * 31;
        return result + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransformedText(text=");
        sb.append(this.text);
        sb.append(", offsetMapping=");
        sb.append(this.offsetMapping);
        sb.append(")");
        return sb.toString();
    }
}
