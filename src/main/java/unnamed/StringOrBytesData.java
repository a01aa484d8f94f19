/*
 * Holds either a string or a flag saying bytes were given; the byte array is only null-checked,
 * not kept. getType gives 1 for bytes and 0 for text.
 */
package unnamed;

import java.util.Objects;

public final class StringOrBytesData {
    public final String text;
    public final boolean isBytes;

    public StringOrBytesData(byte[] data) {
        Objects.requireNonNull(data);
        text = null;
        isBytes = true;
    }

    public int getType() {
        return isBytes ? 1 : 0;
    }

    public StringOrBytesData(String str) {
        text = str;
        isBytes = false;
    }

    public final String getText() {
        if (!isBytes) {
            return text;
        } else {
            // Reached only for byte data, so the message reads "...ArrayBuffer expected, but got
            // String".
            throw new IllegalStateException(new StringBuilder("Wrong data accessor type detected. ").append(
                    isBytes ? !isBytes ? "Unknown" : "ArrayBuffer" : "String").append(
                    " expected, but got String").toString());
        }
    }
}
