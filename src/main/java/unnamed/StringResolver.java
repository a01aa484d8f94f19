/*
 * Looks up a string by key, with a default value supplied alongside.
 */
package unnamed;

public interface StringResolver {
    String resolve(String lookupKey, String defaultValue);
}
