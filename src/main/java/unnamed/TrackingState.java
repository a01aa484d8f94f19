/*
 * Declares four tracking states in the order UNDEFINED, SETUP, MOVING, FINISHED.
 */
package unnamed;

public enum TrackingState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED;
}
