/*
 * Holds a fixed kind of 0; its bind method does nothing.
 */
package unnamed;

public final class EmptyBinder {
    public final byte kind = (byte)0;

    private final void bind(LogEntry entry, Object value, LogContextWriter writer) {
    }
}
