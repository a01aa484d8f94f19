/*
 * Mutable holder for a float ratio and an integer x and y offset, with no logic of its own.
 */
package unnamed;

public final class Offsets {
    public float ratio;
    public int offsetX;
    public int offsetY;
}
