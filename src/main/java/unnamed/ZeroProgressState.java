package unnamed;

/**
 * StrokeCircleDrawable preset whose progress starts at 0.
 */
public final class ZeroProgressState extends StrokeCircleDrawable {
    public ZeroProgressState() {
        // Set initial progress to zero
        setProgress(0.0f);
    }
}
