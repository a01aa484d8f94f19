/*
 * Abstract base implementing PlaceholderSpec, declaring no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase2 implements PlaceholderSpec {
}
