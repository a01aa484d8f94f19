/*
 * Mutable int holder that is shared by reference.
 */
package unnamed;

public final class IntRef {
    public int element;

    public IntRef() {
        this.element = 0;
    }

    public String toString() {
        int i = this.element;
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // Appends the identity hash in hex, so element 5 with hash 255 gives "IntRef(element =
        // 5)@ff".
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + hex;
    }
}
