/*
 * Marker implementation with no members, for cases needing no extra data.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
