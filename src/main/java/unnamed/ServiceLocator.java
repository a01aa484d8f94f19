/*
 * Exposes SharedInstances.INSTANCE as the constant defaultFactory for implementers and callers.
 */
package unnamed;

public interface ServiceLocator {
    public static final SharedInstances defaultFactory = SharedInstances.INSTANCE;
}
