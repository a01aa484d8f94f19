/*
 * Declares no members of its own; it only extends LayoutDirectionDensity.
 */
package unnamed;

public interface ChannelMarker extends LayoutDirectionDensity {}
