/*
 * Declares a final SuspendingCollector subclass that adds no members of its own.
 */
package unnamed;

public final class EmptySuspendingCollector extends SuspendingCollector {

}
