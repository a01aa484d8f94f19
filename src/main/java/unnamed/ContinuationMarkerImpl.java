/*
 * An empty final implementation of ContinuationMarker, with no state or behaviour of its own.
 */
package unnamed;

public final class ContinuationMarkerImpl implements ContinuationMarker {
}
