/*
 * AsyncTask base that, once finished, takes the next pending task from its TaskQueue and starts it
 * on that queue's executor. Tasks in the same queue therefore run one after another.
 */
package unnamed;


import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialAsyncTask extends AsyncTask {
    public TaskQueue taskQueue;
    public final ExecutorHolder2 executor;

    public SerialAsyncTask(ExecutorHolder2 executor) {
        this.executor = executor;
    }

    public void runNext(String result) {
        TaskQueue taskQueue = this.taskQueue;
        if (taskQueue != null) {
            // When pending is empty, poll returns null, current stays null and the chain stops
            // until something restarts it.
            taskQueue.current = null;
            AsyncTask next = (SerialAsyncTask) ((ArrayDeque) taskQueue.pending).poll();
            taskQueue.current = next;
            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) taskQueue.executor);
            }
        }
    }

    @Override
    public void onPostExecute(Object result) {
        String str = (String) result;
        // With no taskQueue set, nothing further is started after this task.
        this.runNext(str);
    }
}
