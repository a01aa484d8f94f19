/*
 * Subclasses ComposeUtils and adds no members, so it behaves exactly like ComposeUtils.
 */
package unnamed;

public final class NoOpPlaceholder extends ComposeUtils {}
