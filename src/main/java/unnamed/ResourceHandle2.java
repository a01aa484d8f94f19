/*
 * Joins ManagedResource with AutoCloseable, so a handle can be used in try-with-resources.
 */
package unnamed;

public interface ResourceHandle2 extends ManagedResource, AutoCloseable {}
