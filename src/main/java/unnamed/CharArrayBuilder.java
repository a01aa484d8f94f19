/*
 * Collects chars in a growable array, reports the count in use, and builds a copy trimmed to that
 * count.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends BuilderHolder {
    public char[] chars;

    public int length;

    @Override
    public final Object build() {
        return Arrays.copyOf(chars, length);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        char[] chars = this.chars;
        if (chars.length < requiredCapacity) {
            int doubled = chars.length * 2;
            // Grows to the larger of double the current length and the required capacity. For
            // example, length 10 needing 15 gives 20, needing 25 gives 25, and an empty array
            // always takes the required size.
            this.chars = Arrays.copyOf(chars, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final int getSize() {
        return length;
    }
}
