/*
 * Three segment positions, declared in their ordinal order.
 */
package unnamed;

public enum SegmentPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
