/*
 * Resumes coroutine continuations with a result. A dispatched continuation is either handed to its
 * dispatcher, queued on the current thread's event loop, or resumed inline with its thread context
 * swapped in. Any other continuation is resumed directly. The dispatch and isDispatchNeeded
 * wrappers turn any throwable from the dispatcher into a DispatchException that is thrown
 * unchecked.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;

public abstract class DispatchedTaskUtils {
    public static final KeyFormat UNDEFINED = new KeyFormat("UNDEFINED", (byte) 4);
    public static final KeyFormat REUSABLE_CLAIMED = new KeyFormat("REUSABLE_CLAIMED", (byte) 4);

    public static final void resumeWithDispatch(Continuation continuation2, Object object2) {
        if (continuation2 instanceof DispatchedContinuation2) {
            DispatchedContinuation2 continuation = (DispatchedContinuation2) continuation2;
            Continuation delegate = continuation.delegate;
            TaskDispatcher dispatcher = continuation.dispatcher;
            // A failed result becomes a FailedState, and that state is what gets stored on the
            // continuation when it is queued rather than resumed here.
            Throwable failure = Result2.exceptionOrNull(object2);
            Object state;
            if (failure == null) {
                state = object2;
            } else {
                state = new FailedState(failure, false);
            }
            // When dispatch is needed, the state and resume mode are set first, and then the
            // continuation itself is handed to the dispatcher as the task to run.
            if (isDispatchNeeded(dispatcher, continuation.getContext())) {
                continuation.state = state;
                continuation.resumeMode = 1;
                dispatch(dispatcher, continuation.getContext(), continuation);
                return;
            }
            EventLoop2 eventLoop = ThreadEventLoop.current();
            // A use count of 2^32 or more stores the state and sends the continuation to
            // dispatchUnconfined, instead of resuming it on this call stack.
            if (eventLoop.useCount >= 4294967296L) {
                continuation.state = state;
                continuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(continuation);
            } else {
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) continuation.getContext().get(CoroutineKeys.JOB);
                    // A job that is no longer active makes the continuation resume with its
                    // cancellation exception instead of the value.
                    if (job != null && !job.isActive()) {
                        continuation.resumeWith(ComposeHelpers2.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = continuation.countOrElement;
                        Callback2 context = delegate.getContext();
                        Object oldValue = ThreadContexts.updateThreadContext(context, countOrElement);
                        CallerFrameCoroutine callerFrame;
                        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
                            callerFrame = MapTileUtils.resumeWithCallerFrame(delegate, context, oldValue);
                        } else {
                            callerFrame = null;
                        }
                        try {
                            delegate.resumeWith(object2);
                        } finally {
                            // The previous thread context is restored after resuming, unless a
                            // caller frame exists and its clearThreadContext returns false.
                            if (callerFrame == null || callerFrame.clearThreadContext()) {
                                ThreadContexts.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Runs queued unconfined tasks until processNextUnconfined reports that none
                    // are left.
                    while (eventLoop.processNextUnconfined()) {
                    }
                } catch (Throwable th) {
                    // A throwable from the resume or the loop goes to handleFatalException. If
                    // that also throws, the use count is decremented before rethrowing, so
                    // increments and decrements stay paired.
                    try {
                        continuation.handleFatalException(th);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation2.resumeWith(object2);
    }

    public static final void dispatch(TaskDispatcher dispatcher, Callback2 context, Runnable runnable) {
        try {
            dispatcher.dispatch(context, runnable);
        } catch (Throwable throwable) {
            throw sneakyThrow(new DispatchException(throwable, dispatcher, context));
        }
    }

    public static final boolean isDispatchNeeded(TaskDispatcher dispatcher, Callback2 context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable throwable) {
            throw sneakyThrow(new DispatchException(throwable, dispatcher, context));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
