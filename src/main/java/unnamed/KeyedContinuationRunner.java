/*
 * Resolves a value for a string key, given a continuation frame to resume.
 */
package unnamed;

public interface KeyedContinuationRunner {
    Object resolve(String key, ContinuationFrame continuation);
}
