/*
 * Mutable brush settings: size, strength and whether the brush is on.
 */
package unnamed;

public final class BrushState {
    public int size;
    public float strength;
    public boolean enabled;
}
