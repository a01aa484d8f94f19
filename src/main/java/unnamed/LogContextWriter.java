/*
 * Appends key=value pairs to a shared log message builder under a single [CONTEXT section.
 * appendField opens the section on its first call and separates later fields with a space. A null
 * value is written as true and boxed numbers and booleans are written as-is. Anything else becomes
 * a quoted string, escaped at the positions findEscapeIndex reports.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class LogContextWriter {
    public static final HashSet PRIMITIVE_TYPES = new HashSet<>(Arrays.asList(new Class[]{Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class}));
    public boolean hasContext = false;
    public final StringBuilder builder;

    public LogContextWriter(StringBuilder builder) {
        this.builder = builder;
    }

    /**
     * Returns the first index from i onward that holds a control character below space, a double
     * quote or a backslash, or -1 if none remains.
     */
    public static int findEscapeIndex(int i, String text) {
        while (i < text.length()) {
            char charAt = text.charAt(i);
            if (charAt < ' ' || charAt == '\"' || charAt == '\\') {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void appendField(Object value, String key) {
        boolean hasContext = this.hasContext;
        StringBuilder builder = this.builder;
        if (hasContext) {
            builder.append(' ');
        } else {
            if (builder.length() > 0) {
                // A message already longer than 1000 characters, or one spanning several lines,
                // gets the context on a new line. A short one-line message gets a space instead.
                builder.append(builder.length() > 1000 || builder.indexOf("\n") != -1 ? '\n' : ' ');
            }
            builder.append("[CONTEXT ");
            this.hasContext = true;
        }
        builder.append(key);
        builder.append('=');
        if (value == null) {
            builder.append(true);
            return;
        }
        // Character is not in the set, so a char value takes the quoted path.
        if (PRIMITIVE_TYPES.contains(value.getClass())) {
            builder.append(value);
            return;
        }
        builder.append('\"');
        String text = value.toString();
        int i = 0;
        while (true) {
            int escapeIndex = findEscapeIndex(i, text);
            if (escapeIndex != -1) {
                builder.append(text, i, escapeIndex);
                i = escapeIndex + 1;
                char charAt = text.charAt(escapeIndex);
                if (charAt != '\t') {
                    if (charAt != '\n') {
                        if (charAt != '\r') {
                            // Tab, newline and carriage return become \t, \n and \r. Quote and
                            // backslash get a backslash prefix, and any other control character is
                            // replaced by U+FFFD. For example, a"b is written as "a\"b".
                            if (charAt != '\"' && charAt != '\\') {
                                builder.append('\ufffd');
                                continue;
                            }
                        } else {
                            charAt = 'r';
                        }
                    } else {
                        charAt = 'n';
                    }
                } else {
                    charAt = 't';
                }
                builder.append('\\');
                builder.append(charAt);
            } else {
                builder.append(text, i, text.length()).append('\"');
                return;
            }
        }
    }
}
