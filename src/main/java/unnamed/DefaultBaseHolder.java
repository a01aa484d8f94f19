/*
 * Concrete subclass of DefaultBoxMeasurePolicy that adds no members of its own.
 */
package unnamed;

public class DefaultBaseHolder extends DefaultBoxMeasurePolicy {
}
