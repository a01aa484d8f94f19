/*
 * Three subscription actions: start, stop, and stop combined with a reset of the replay cache.
 */
package unnamed;

public enum SubscriptionAction {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
