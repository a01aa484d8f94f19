/*
 * A callback receiving one key and value pair of strings per result.
 */
package unnamed;

public interface StringPairCallback {
    void onResult(String key, String value);
}
