/*
 * Enumerates four redraw policies; their declaration order fixes their ordinals.
 */
package unnamed;

public enum RedrawPolicy {
    IGNORED, SCHEDULED, DEFERRED, IMMINENT
}
