/*
 * PlaceholderBase subtype with no members of its own; it inherits all of its behavior unchanged.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {
}
