/*
 * Shared singleton Marker subclass that adds no state or behaviour of its own.
 */
package unnamed;

public final class EmptyMarker extends Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
