/*
 * Four levels declared from NONE to BODY, and their ordinals run in that order.
 */
package unnamed;

public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;

    LogLevel() {
    }
}
