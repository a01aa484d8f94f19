/*
 * Scheduler worker that posts tasks as asynchronous messages on one Android Handler. Each message
 * is tagged with this worker so that dispose can remove all of them at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerTaskWorker extends SchedulerWorker {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerTaskWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final TaskHandle schedule(Runnable runnable, long delay, TimeUnit unit) {
        EmptyDisposable2 disposable2 = EmptyDisposable2.INSTANCE;
        if (unit == null) {
            ErrorHelper.fail("unit == null");
            return null;
        }
        // Once the worker is disposed, new tasks are not posted and the empty disposable is
        // returned.
        if (this.disposed) {
            return disposable2;
        }
        HandlerTask scheduledRunnable = new HandlerTask(this.handler, runnable);
        Message message = Message.obtain(this.handler, scheduledRunnable);
        message.obj = this;
        message.setAsynchronous(true);
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // This is checked again after posting because dispose may run on another thread between
        // the first check and sendMessageDelayed; in that case the just-posted callback is
        // removed.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return disposable2;
        }
        return scheduledRunnable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
