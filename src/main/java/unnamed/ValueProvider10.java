package unnamed;

/**
 * Adds no members to Factory2.
 */
public interface ValueProvider10 extends Factory2 {
}
