package unnamed;

/**
 * Puts a LUT and its strength on a LutImageFilter, on the GL thread (FaceData hands it to the
 * filter's runOnDraw): the filter keeps them for its next onInit and its loader takes them now, as
 * onInit does.
 */
public final class LutFilterRunnable implements Runnable {
    public final LutImageFilter filter;
    public final String name;
    public final float level;

    public LutFilterRunnable(LutImageFilter filter, String name, float level) {
        this.filter = filter;
        this.name = name;
        this.level = level;
    }

    @Override
    public final void run() {
        filter.lutOrigin = name;
        filter.intensity = level;
        filter.lutLoader.setEffect(name);
        filter.lutLoader.setIntensity(level);
    }
}
