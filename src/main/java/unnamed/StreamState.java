/*
 * Lifecycle states of a stream, declared in open-to-close order, which is also their ordinal
 * order.
 */
package unnamed;

public enum StreamState
{
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED;

    private StreamState() {
    }
}
