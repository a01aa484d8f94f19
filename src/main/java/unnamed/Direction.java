/*
 * Enum of two constants: TOP_DOWN has ordinal 0 and BOTTOM_UP ordinal 1.
 */
package unnamed;

public enum Direction {
    TOP_DOWN,
    BOTTOM_UP
}
