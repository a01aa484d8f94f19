/*
 * Holds one SharedValue, created when the class loads and shared by every caller.
 */
package unnamed;

public abstract class SharedHolder {

    public static final SharedValue instance = new SharedValue();
}
