/*
 * Two orientations: Horizontal and Vertical.
 */
package unnamed;

public enum Orientation3 {
    Horizontal,
    Vertical
}
