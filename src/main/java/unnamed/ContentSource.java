/*
 * Marker interface that combines MarkerBase and ContentMarker without adding members.
 */
package unnamed;

public interface ContentSource extends MarkerBase, ContentMarker {
}
