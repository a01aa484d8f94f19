/*
 * Declares an abstract handle on the outcome of deferred work. Listeners for success, failure,
 * cancellation and completion can be added, most of them on a chosen Executor. Further work can be
 * chained with continueWith or continueWithTask, and the state is read back through getResult,
 * getException, isComplete and isSuccessful. Every registration and chaining method returns a
 * FlowChannel.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DeferredResult {
    public abstract FlowChannel addSuccessListener(Executor executor, Action action);

    public abstract FlowChannel addFailureListener(Executor executor, FailureListener listener);

    public abstract FlowChannel addCanceledListener(CancelListener listener);

    public abstract FlowChannel addCanceledListenerOn(Executor executor, CancelListener listener);

    public abstract FlowChannel addCompleteListener(EventSink2 listener);

    public abstract FlowChannel addResultListener(Executor executor, ResultListener listener);

    public abstract FlowChannel addCompleteListenerOn(Executor executor, EventSink2 listener);

    public abstract FlowChannel continueWith(Executor executor, Controller controller);

    public abstract FlowChannel continueWithTask(Executor executor, Controller controller);

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}
