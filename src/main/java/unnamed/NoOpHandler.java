/*
 * Empty final class that implements ContinuationMarker and declares no members.
 */
package unnamed;

public final class NoOpHandler implements ContinuationMarker {}
