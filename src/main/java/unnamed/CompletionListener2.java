/*
 * Callback reporting either completion with a wa value or cancellation.
 */
package unnamed;

public interface CompletionListener2 {

    public void onCompleted (wa error);
    public void onCancelled();

}
