/*
 * Adds a public, mutable elapsedMillis field to BaseTimedState, with no logic.
 */
package unnamed;

public final class ElapsedState extends BaseTimedState {
    public long elapsedMillis;

    public ElapsedState() {
    }
}
