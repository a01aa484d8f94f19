/*
 * Marker interface that adds no members to BaseMarker, so implementing it only tags a type.
 */
package unnamed;

public interface ContinuationMarker extends BaseMarker {
}
