package unnamed;

/**
 * Adds no members of its own to IntrinsicMeasurable.
 */
public interface ContentFilter extends IntrinsicMeasurable {
}
