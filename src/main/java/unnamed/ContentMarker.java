/*
 * Marker interface that adds nothing to ContentMarkerBase; implementers carry only its type.
 */
package unnamed;

public interface ContentMarker extends ContentMarkerBase {
}
