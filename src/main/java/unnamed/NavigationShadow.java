package unnamed;

/** A soft shadow around a navigation bar's part: its colour, blur radius and corner radius in dp. */
public final class NavigationShadow {
    public final int color;
    public final float radiusDp;
    public final float cornerDp;

    public NavigationShadow(int color, float radiusDp, float cornerDp) {
        this.color = color;
        this.radiusDp = radiusDp;
        this.cornerDp = cornerDp;
    }
}
