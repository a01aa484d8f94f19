package unnamed;

/**
 * takes a RoundedShapeDrawable as its callback
 */
public interface IconProvider2 {
    void setCallback(RoundedShapeDrawable adaptiveIconDrawable);
}
