package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Runs request tasks on an executor and hands out futures for their results.
 */
public final class AsyncRequestRunner {
    public final ExecutorService executorService;
    public final String tag;
    public final long timeoutMillis;

    public AsyncRequestRunner(ExecutorService executorService, String tag, long timeoutMillis) {
        this.executorService = executorService;
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
    }

    /*
     * Submits a request task; a failure to schedule it is reported through the returned future.
     */
    public final WeakListenableFuture submitRequest(
            String urlString, boolean isPostRequest, byte[] payload, String logRequestId) {
        // The token is wired to its delegate and future before the task is built, so the task sees
        // a completer.
        CallbackToken callbackToken = new CallbackToken();
        callbackToken.delegate = new SettableDelegate();
        WeakListenableFuture future = new WeakListenableFuture(callbackToken);
        callbackToken.completer = future;
        // tag holds RoomDatabaseUtil.class while scheduling, and is reset only if execute returns
        // normally.
        callbackToken.tag = RoomDatabaseUtil.class;
        try {
            RequestTask task = new RequestTask(this, urlString, callbackToken, isPostRequest, logRequestId, payload);
            executorService.execute(task);
            callbackToken.tag = "";
            return future;
        } catch (Exception ex) {
            future.setException(ex);
            return future;
        }
    }
}
