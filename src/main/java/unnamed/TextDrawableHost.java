package unnamed;

/**
 * A text drawable's host type (TextDrawable and WatermarkView implement it; nothing calls
 * through it, so it declares nothing).
 */
public interface TextDrawableHost {
}
