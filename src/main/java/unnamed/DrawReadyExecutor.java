/*
 * Runs a submitted task during the next draw of the activity's window, then unregisters itself
 * from the view tree observer. execute stores the task and either posts a DispatchRunnable on the
 * next animation frame or forces a redraw. onDraw runs the pending task and, once the activity's
 * fully-drawn reporter shows reported, posts run to remove the listener. Without a task, the
 * listener is also removed on a draw that comes after the ten-second deadline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

public final class DrawReadyExecutor implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public Runnable pendingTask;
    public boolean drawn;
    public final long timeoutAt;

    public DrawReadyExecutor(ComponentActivity activity) {
        super();
        this.activity = activity;
        // The deadline is ten seconds of uptime measured from construction.
        this.timeoutAt = SystemClock.uptimeMillis() + (long)10000;
    }

    public final void attach(View view) {
        // drawn stops the listener from being added twice, and is cleared just before its removal
        // is posted.
        if (!this.drawn) {
            this.drawn = true;
            view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener)this);
        }

    }

    @Override
    public void execute(Runnable command) {
        command.getClass();
        // Only the latest command is kept, so a second execute before the next draw replaces the
        // first.
        this.pendingTask = command;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (!this.drawn) {
            decorView.postOnAnimation((Runnable)(new DispatchRunnable(this, (byte)27)));
        } else {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate instead.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        }
    }

    @Override
    public void onDraw() {
        Runnable task = this.pendingTask;
        if (task != null) {
            task.run();
            this.pendingTask = (Runnable)null;
            DrawReporter reporter = this.activity.getFullyDrawnReporter();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                this.drawn = false;
                // Removal is posted rather than done here, because ViewTreeObserver does not allow
                // an OnDrawListener to be removed while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post((Runnable)this);
            }
        } else if (SystemClock.uptimeMillis() > this.timeoutAt) {

            this.drawn = false;
            this.activity.getWindow().getDecorView().post((Runnable)this);
        }
    }

    @Override
    public void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)this);
    }
}
