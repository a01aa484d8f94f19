package unnamed;

/**
 * One step of the vignette tool's undo history: the parameters' values when it was taken, with
 * the strength, the colour index, the size and the opacity.
 */
public final class VignetteSnapshot {
    public final float red;
    public final float green;
    public final float blue;
    public final float centerX;
    public final float centerY;
    public final float start;
    public final float end;
    public final float strength;
    public final int colorIndex;
    public final float size;
    public final float opacity;

    public VignetteSnapshot(ColorHolder params, float strength, int colorIndex, float size, float opacity) {
        this.red = params.red;
        this.green = params.green;
        this.blue = params.blue;
        this.centerX = params.centerX;
        this.centerY = params.centerY;
        this.start = params.start;
        this.end = params.end;
        this.strength = strength;
        this.colorIndex = colorIndex;
        this.size = size;
        this.opacity = opacity;
    }
}
