/*
 * Runs a resumed coroutine continuation as a scheduled task: subclasses supply the continuation
 * and its pending state, and run() resumes it with a value, an error or a cancellation. The
 * continuation must be a DispatchedCall, whose captured context state is entered before resuming
 * and exited afterwards. takeException and unwrapResult split the state into failure and value.
 * onCancellation is a hook that runs only when the job is found inactive. Failures of the
 * machinery itself go to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DispatchException;

public abstract class DispatchTask extends ScheduledTask {
    /**
     * Only modes 1 and 2 make run() check the context's job for cancellation; other modes resume
     * without that check.
     */
    public int resumeMode;

    public DispatchTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    public Throwable takeException(Object state) {
        // Returns the cause only when state is a CompletedWithError; any other state, including
        // null, counts as success.
        CompletedWithError completedWithError = state instanceof CompletedWithError ? (CompletedWithError) state : null;
        if (completedWithError != null) {
            return completedWithError.cause;
        }
        return null;
    }

    public Object unwrapResult(Object state) {
        return state;
    }

    public final void handleFatalException(Throwable th) {
        // Wraps the throwable so that the handler receives a FatalCoroutineError naming this task,
        // with the original throwable as its cause.
        FatalCoroutineError fatalError = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        ExceptionHandlers.handle(getContinuation().getContext(), fatalError);
    }

    @Override
    public final void run() {
        try {
            // Lets the DispatchException handler below compile.
            if (false) {
                throw (DispatchException) null;
            }
            CoroutineContinuation continuation = getContinuation();
            continuation.getClass();
            // This cast throws ClassCastException when a subclass returns another continuation
            // type. That exception reaches the outer catch and is reported as fatal.
            DispatchedCall dispatchedCall = (DispatchedCall) continuation;
            CoroutineContinuation continuation2 = dispatchedCall.continuation;
            Object obj = dispatchedCall.contextState;
            ExecutionContext context = continuation2.getContext();
            Object state = ContextState.enter(context, obj);
            KeyFormat keyFormat = ContextState.NO_STATE;
            SecondaryValue jobSupport = null;
            ResumeCompletion undispatchedCompletion;
            // When enter returns the NO_STATE marker, no undispatched completion is looked up and
            // undispatchedCompletion stays null.
            if (state != keyFormat) {
                undispatchedCompletion = MapTileUtils.resumeWithCallerFrame(continuation2, context, state);
            } else {
                undispatchedCompletion = null;
            }
            try {
                ExecutionContext context2 = continuation2.getContext();
                Object takeState = takeState();
                Throwable takeException = takeException(takeState);
                // The job is fetched only on success, so an error state is delivered as is even if
                // the job was cancelled. Example: resumeMode 1, no exception and an inactive job
                // lead to onCancellation, then a resume built from the job's cancellation
                // exception.
                if (takeException == null) {
                    int i = this.resumeMode;
                    if (i == 1 || i == 2) {
                        jobSupport = (SecondaryValue) context2.get(CoroutineKeys.JOB);
                    }
                }
                if (jobSupport != null && !jobSupport.isActive()) {
                    CancellationException cancellation = jobSupport.getCancellationException();
                    onCancellation(cancellation);
                    continuation2.resumeWith(d1j.d(cancellation));
                } else if (takeException != null) {
                    continuation2.resumeWith(new p6d(takeException));
                } else {
                    continuation2.resumeWith(unwrapResult(takeState));
                }
            } catch (Throwable th) {
                // The context state is exited before rethrowing, so a failed resume does not leave
                // it entered. The exit is skipped only when undispatchedCompletion says not to
                // restore.
                if (undispatchedCompletion == null || undispatchedCompletion.shouldRestoreContext()) {
                    ContextState.exit(context, state);
                }
                throw th;
            }
            if (undispatchedCompletion == null || undispatchedCompletion.shouldRestoreContext()) {
                ContextState.exit(context, state);
                return;
            }
        } catch (DispatchException e) {
            ExceptionHandlers.handle(getContinuation().getContext(), e.a);
        } catch (Throwable th2) {
            handleFatalException(th2);
        }
    }

    public abstract CoroutineContinuation getContinuation();

    public abstract Object takeState();
}
