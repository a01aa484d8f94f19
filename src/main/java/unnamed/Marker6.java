/*
 * Marker interface that adds no members to Future2.
 */
package unnamed;

public interface Marker6 extends Future2 {
}
