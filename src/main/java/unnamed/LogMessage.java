/*
 * Log entry wrapping one string. Equality, hashing and toString all depend on content alone.
 */
package unnamed;

public final class LogMessage extends LogBase {
    public final String content;

    public LogMessage(final String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LogBase) {
            String otherContent = ((LogMessage) ((LogBase) other)).content;
            return this.content.equals(otherContent);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes in a constant; equal contents still give equal hashes.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Log{content=");
        String content = this.content;
        builder.append(content);
        builder.append("}");
        return builder.toString();
    }
}
