/*
 * Final DataSource implementation that adds no members of its own.
 */
package unnamed;

public final class DefaultAdapter implements DataSource {
}
