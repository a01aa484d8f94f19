/*
 * Holds one shared DefaultInstance, created when the class is first initialised.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final DefaultInstance DEFAULT =new DefaultInstance();
}
