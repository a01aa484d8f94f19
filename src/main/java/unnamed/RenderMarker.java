/*
 * Extends Source4 and declares no members of its own.
 */
package unnamed;

public interface RenderMarker extends Source4 {
}
