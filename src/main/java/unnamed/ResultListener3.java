/*
 * Callback that receives a jsi value through onResult and a completion signal through onComplete.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(jsi contentInfo);
    void onComplete();
}
