/*
 * Marker interface that adds no members to CacheOwner.
 */
package unnamed;

public interface TagInterface extends CacheOwner {
}
