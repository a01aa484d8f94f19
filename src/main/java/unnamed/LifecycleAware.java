/*
 * Marker interface that adds no members to KotlinType2.
 */
package unnamed;

public interface LifecycleAware extends KotlinType2 {
}
