/*
 * Marker interface that adds no members of its own to MapSource.
 */
package unnamed;

public interface ProtoMarker extends MapSource {
}
