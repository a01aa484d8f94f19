/*
 * Three axis choices: vertical only, horizontal only, or both.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal,
    Both;

    Orientation() {
    }
}
