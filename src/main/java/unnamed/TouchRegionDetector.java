package unnamed;

/**
 * Tells a gesture router whether a point lies in the area that takes touches.
 */
public interface TouchRegionDetector {
    boolean contains(float x, float y);
}
