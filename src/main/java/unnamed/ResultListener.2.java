/*
 * Callback with a single method that receives an EditResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(EditResult result);
}
