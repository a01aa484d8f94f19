/*
 * Marker interface that extends StyleSource and declares no members of its own.
 */
package unnamed;

public interface StyleMarker extends StyleSource {
}
