/*
 * Declares no members, so implementing it adds only a type tag.
 */
package unnamed;

public interface Marker5 {
}
