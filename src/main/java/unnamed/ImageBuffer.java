/*
 * Holds image dimensions, a format byte and a double sample array; copy gives the duplicate its
 * own array.
 */
package unnamed;

public final class ImageBuffer {
    public final int width;
    public final int height;
    public final int depth;
    public final int channels;
    public final byte format;
    public final double[] data;

    public ImageBuffer(int w, int h, int d, int c, int f) {
        this.width = w;
        this.height = h;
        this.depth = d;
        this.channels = c;
        // The format is narrowed to a byte, so values above 127 wrap, e.g. 200 becomes -56.
        this.format = (byte) f;
        // The length is width * height * 2 regardless of depth and channels, e.g. 4 by 3 gives 24
        // doubles.
        this.data = new double[w * h * 2];
    }

    public final ImageBuffer copy() throws CloneNotSupportedException {
        double[] newData = (double[]) this.data.clone();
        return new ImageBuffer(this.width, this.height, this.depth, this.channels, this.format, newData);
    }

    /**
     * Keeps the given array itself, so the caller and this buffer share its contents.
     */
    public ImageBuffer(int w, int h, int d, int c, int f, double[] data) {
        this.width = w;
        this.height = h;
        this.depth = d;
        this.channels = c;
        this.format = (byte) f;
        this.data = data;
    }
}
