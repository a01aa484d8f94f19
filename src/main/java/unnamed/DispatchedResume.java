package unnamed;

import kotlin.coroutines.Continuation;

/**
 * From PenToolsKt, where they sat beside the skin-tone pen panel: resumeCoroutine (a copy of
 * kotlinx.coroutines' resume of a dispatched task, under short names) and SHARED_MARKER (a marker object, kind 19 of
 * u5i); nothing calls either.
 */
public abstract class DispatchedResume {
    public static final u5i SHARED_MARKER = new u5i((byte) 19);

    // Resumes the delegate with the task's result; when undispatched, the thread context is updated around the call
    public static final void resumeCoroutine(x82 task, Continuation delegate, boolean undispatched) {
        // A non-null d(state) is wrapped in p6d and passed on in place of a value. e(state) is
        // read only when d returns null.
        Object state = task.r();
        Throwable exception = task.d(state);
        Object result;
        if (exception != null) {
            result = new p6d(exception);
        } else {
            result = task.e(state);
        }
        if (undispatched) {
            // getClass() throws NullPointerException for a null delegate. The undispatched path
            // also requires delegate to be a pe4, or the cast throws ClassCastException.
            delegate.getClass();
            pe4 dispatched = (pe4) delegate;
            Continuation continuation = dispatched.e;
            Object countOrElement = dispatched.g;
            dd3 context = continuation.getContext();
            Object oldValue = gjf.c(context, countOrElement);
            c6g undispatchedCompletion;
            // u6l.j is called only when c returned something other than the gjf.a marker. With the
            // marker there is no completion, and gjf.a(context, oldValue) runs after the resume
            // whatever happens.
            if (oldValue != gjf.a) {
                undispatchedCompletion = u6l.j(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable th) {
                // If resumeWith throws, gjf.a(context, oldValue) runs when there is no completion
                // or when q0() is true. The throwable is then rethrown unchanged.
                if (undispatchedCompletion == null || undispatchedCompletion.q0()) {
                    gjf.a(context, oldValue);
                }
                throw th;
            }
            // On a normal return, a completion whose q0() is false means this returns without
            // calling gjf.a. In every other case gjf.a runs exactly once.
            if (undispatchedCompletion != null && !undispatchedCompletion.q0()) {
                return;
            }
            gjf.a(context, oldValue);
            return;
        }
        // When dispatched, result goes straight to delegate and gjf is not called.
        delegate.resumeWith(result);
    }
}
