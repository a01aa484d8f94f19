/*
 * Mutable holder for a scale with a width and height; the no-argument constructor leaves all three
 * at zero.
 */
package unnamed;

public final class TripleValue {

    public float scale;


    public int width;


    public int height;

    public TripleValue(float scale, int width, int height) {
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public TripleValue() {
    }
}
