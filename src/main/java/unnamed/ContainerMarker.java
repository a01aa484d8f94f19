/*
 * Marker interface that extends ItemSelection without adding any members of its own.
 */
package unnamed;

public interface ContainerMarker extends ItemSelection {
}
