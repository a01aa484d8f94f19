/*
 * Declares a call over an HttpRequest that can run synchronously through execute or asynchronously
 * through enqueue with a CallCallback, and can be canceled.
 */
package unnamed;

public interface CancelableCall extends Cloneable {
    public void cancel();

    public HttpResponse execute();

    public void enqueue(final CallCallback cb);

    public boolean isCanceled();

    public HttpRequest request();

    public CallTimeout timeout();
}
