/*
 * Callback that receives a ResultPayload once a result is delivered.
 */
package unnamed;

public interface Callback6 {
    void onResult(ResultPayload result);
}
