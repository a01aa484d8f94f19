/*
 * Declares a final BaseContainer subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyContainer
        extends BaseContainer {
}
