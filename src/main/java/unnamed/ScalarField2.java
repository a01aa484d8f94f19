package unnamed;

/**
 * The body warp's undeformed grid (MeshLayoutSolver.createGrid makes it and
 * keeps the last one, solve and BodyShapingFilter read it): the image size it was made for, the
 * grid's columns and rows, and the sample points evenly spaced over [0, 1], x first.
 */
public final class ScalarField2 {
    public final int width;
    public final int height;
    public final int columns;
    public final int rows;
    public final float[] samples;

    public ScalarField2(int width, int height, int columns, int rows, float[] samples) {
        this.width = width;
        this.height = height;
        this.columns = columns;
        this.rows = rows;
        this.samples = samples;
    }
}
