/*
 * Adds no members to KotlinType2; implementing it means implementing only that interface.
 */
package unnamed;

public interface Marker2 extends KotlinType2 {
}
