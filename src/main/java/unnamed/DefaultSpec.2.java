/*
 * Concrete final subtype of spg that adds no members of its own.
 */
package unnamed;

public final class DefaultSpec extends spg {
}
