/*
 * Holds one instance created eagerly when the class initialises.
 */
package unnamed;

public final class SharedInstance {
  public static final SharedInstance instance;

  static {
    SharedInstance shared = new SharedInstance();
    instance = shared;
  }
}
