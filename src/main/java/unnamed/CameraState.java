/*
 * Enumerates camera lifecycle states, from RELEASED through OPENING and OPEN to CONFIGURED.
 */
package unnamed;

public enum CameraState {
    RELEASED,
    RELEASING,
    CLOSED,
    PENDING_OPEN,
    CLOSING,
    OPENING,
    OPEN,
    CONFIGURED,
}
