package unnamed;

/**
 * The vignette tool's parameters, as GPUImage's vignette filter takes them: the colour (0..1 per
 * channel), the centre (0..1 of the image) and where the darkening starts and ends.
 */
public final class ColorHolder {
    public float red;
    public float green;
    public float blue;
    public float centerX;
    public float centerY;
    public float start;
    public float end;

    public ColorHolder(float red, float green, float blue, float centerX, float centerY, float start, float end) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.centerX = centerX;
        this.centerY = centerY;
        this.start = start;
        this.end = end;
    }
}
