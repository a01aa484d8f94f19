/*
 * Immutable ChunkOwner subclass holding a timeUs value and a fromUser flag, both final.
 */
package unnamed;

public final class TimedFlagEvent extends ChunkOwner {
    public final boolean fromUser;
    public final long timeUs;

    public TimedFlagEvent(long timeUs, boolean fromUser) {
        this.timeUs = timeUs;
        this.fromUser = fromUser;
    }
}
