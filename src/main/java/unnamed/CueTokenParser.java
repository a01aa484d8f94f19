/*
 * Tokenizer over a byte buffer: it skips whitespace and comments, then returns either a run of
 * identifier characters or a single character, and null once the input is used up. Each static
 * method moves the buffer's position past what it consumes, so successive readToken calls walk the
 * input; for example, "color: red" gives "color", then ":", then "red".
 */
package unnamed;

import java.util.regex.Pattern;

public final class CueTokenParser {
    public final ParsableByteArray input = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();
    /**
     * Captures the quoted name inside a bracketed voice tag. DIMENSION_PATTERN splits "1.5em" into
     * "1.5" and "em" and accepts ".5px", but rejects "5." and a number with no unit.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern DIMENSION_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        while (input.bytesLeft() > 0) {
            int position = input.position;
            byte[] data = input.data;
            byte first = data[position];
            char c = (char) first;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.skipBytes(1);
                continue;
            }
            int limit = input.limit;
            if (position + 2 <= limit && first == 47 && data[position + 1] == 42) {
                // Skip past the closing "*/", or to the limit if the comment is unterminated
                int end = limit;
                for (int i = position + 2; i + 1 < limit; i++) {
                    if ((char) data[i] == '*' && (char) data[i + 1] == '/') {
                        end = i + 2;
                        break;
                    }
                }
                input.skipBytes(end - input.position);
                continue;
            }
            return;
        }
    }

    public static String readToken(ParsableByteArray input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }

        String identifier = readIdentifier(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }

        char character = (char) input.readUnsignedByte();
        return new StringBuilder(String.valueOf(character).length()).append(character).toString();
    }

    public static String readIdentifier(ParsableByteArray input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) input.data[position];
            // Letters, digits and # - . _ extend the identifier; the first other byte stops it, so
            // an empty result means the next byte is not an identifier character.
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                done = true;
            } else {
                builder.append(c);
                position++;
            }
        }
        input.skipBytes(position - input.position);
        return builder.toString();
    }
}
