/*
 * An empty final class that implements MarkerInterface and has no state or behaviour of its own.
 */
package unnamed;

public final class EmptyMarker2 implements MarkerInterface {}
