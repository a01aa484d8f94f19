package unnamed;

import java.util.Arrays;
import java.util.List;

/** Searches in strings, as LogUtils uses them. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** Splits at each delimiter (a regular expression), keeping empty pieces. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return Arrays.asList(text.toString().split(String.join("|", delimiters), -1));
    }

    /** The last argument is the Kotlin default-mask of the call and is not used. */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return text.toString().indexOf(c, start);
    }
}
