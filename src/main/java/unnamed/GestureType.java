/*
 * Enumerates three gesture kinds: none, a shake, and a flick.
 */
package unnamed;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}
