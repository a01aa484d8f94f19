/*
 * Holds a fixed width and height, a 16-float matrix, a 4-int viewport and a mutable frame counter,
 * all allocated once per instance.
 */
package unnamed;

public final class GlBuffers {
    public final int height;
    public final float[] matrix;
    public final int[] viewport;
    public final int width;
    public int frameCount;

    public GlBuffers(String name, int width, int height) {
        this.width = width;
        this.height = height;
        this.matrix = new float[16];
        this.viewport = new int[4];
    }

}
