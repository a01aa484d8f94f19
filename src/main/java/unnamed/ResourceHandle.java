/*
 * Marker interface: an AutoCloseable that adds no methods of its own.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable {}
