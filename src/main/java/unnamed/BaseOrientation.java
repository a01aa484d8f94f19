package unnamed;

/**
 * An Orientable that also exposes its Orientation.
 */
public interface BaseOrientation extends Orientable {

  /**
   * Returns the {@link Orientation}.
   */
  Orientation getOrientation();
}
