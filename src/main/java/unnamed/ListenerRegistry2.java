/*
 * Tracks an active or inactive state and a map of listeners to the executors they run on, and
 * tells each listener about a state change by posting to that listener's executor. Switching to
 * inactive first cancels and drops every pending task. Result requests and listener registration
 * are posted as tasks to the shared executor from the encoder state, so the calling thread never
 * runs that work itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ListenerRegistry2 implements ListenerHolder, TaskSource {
    /**
     * Each entry's value is used as the Executor on which that entry's notification is posted.
     */
    public final LinkedHashMap listeners;
    public final EncoderState config;
    public final ArrayList pendingTasks;
    public ActiveState state;

    public ListenerRegistry2(EncoderState encoderState) {
        this.config = encoderState;
        this.listeners = new LinkedHashMap();
        this.state = ActiveState.INACTIVE;
        this.pendingTasks = new ArrayList();
    }

    public final void setActive(boolean active) {
        ActiveState newState = active ? ActiveState.ACTIVE : ActiveState.INACTIVE;
        // Passing the current state returns early, so listeners are notified only on an actual
        // change.
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        ActiveState state = ActiveState.INACTIVE;
        if (newState == state) {
            ArrayList arrayList = this.pendingTasks;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Future2) it.next()).cancel(true);
            }
            arrayList.clear();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            try {
                ((Executor) entry.getValue()).execute(new TaskRunner4(entry, this.state, (byte) 17));
            } catch (RejectedExecutionException e) {
                // A rejected post is logged and skipped, so one listener's executor cannot stop
                // the remaining listeners from being notified.
                CrashReporting.logException(this.config.logTag, "Unable to post to the supplied executor.", e);
            }
        }
    }

    @Override // unnamed.TaskSource
    public final Future2 getResult() {
        CompletionHandle completionHandle = new CompletionHandle();
        completionHandle.pending = new PendingResult();
        HandleFuture future = new HandleFuture(completionHandle);
        completionHandle.future = future;
        completionHandle.tag = ProtoMethods.class;
        try {
            this.config.executor.execute(new TaskRunner4(this, completionHandle, (byte) 19));
            // The tag changes only after execute has accepted the task. If execute throws, the
            // future is failed with that exception and is still returned, so callers always get a
            // future.
            completionHandle.tag = "fetchData";
        } catch (Exception e) {
            future.setFailure(e);
        }
        return future;
    }

    @Override // unnamed.ListenerHolder
    public final void addListener(final ResultCallback5 resultCallback) {
        this.config.executor.execute(new TaskRunner4(this, resultCallback, (byte) 18));
    }

    @Override // unnamed.ListenerHolder
    public final void addListenerOn(Executor executor, final ResultCallback5 resultCallback) {
        this.config.executor.execute(new MultiTaskRunnable2(this, resultCallback, executor, (byte) 18));
    }
}
