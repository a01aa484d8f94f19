/*
 * Joins ManagedResource with AutoCloseable and redeclares close without a checked exception, so
 * try-with-resources on it needs no catch.
 */
package unnamed;

public abstract class CloseableResource implements ManagedResource, AutoCloseable {

    @Override
    public abstract void close();

}
