/*
 * Wraps an integer style code and compares by value. Equal codes give equal objects and equal
 * hashes. toString names 0 as Normal, 1 as Italic and any other code, such as 2 or -1, as Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.style == ((FontStyle) obj).style;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }
    @Override
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
