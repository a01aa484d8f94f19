package unnamed;

/** StrokeMaskView's brush widths for its three size levels (0 small, 1 medium, 2 large), in px. */
public final class StrokeWidths {
    public float small;
    public float medium;
    public float large;
}
