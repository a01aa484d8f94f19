/*
 * Enumerates four activation sources: UNKNOWN, API, GESTURE and DEBUG_MENU.
 */
package unnamed;

public enum ActivationSource {
    UNKNOWN,
    API,
    GESTURE,
    DEBUG_MENU
}
