/*
 * Runs a suspending block as a task. The constructor creates the coroutine unintercepted, with
 * this object as both receiver and completion. run() resumes it through its interceptor with Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;

public final class CoroutineRunner extends ConfigLoader2 {
	public final Continuation runner;

	public CoroutineRunner(Callback2 callback, Function2 binaryInvoker) {
		super(callback, false);
		this.runner = IntrinsicsKt.createCoroutineUnintercepted(binaryInvoker, this, this);
	}

	@Override
	public final void run() {
		Continuation runner = this.runner;
		try {
			Dispatching.resumeCancellable(IntrinsicsKt.intercepted(runner), Unit.INSTANCE);
		} catch (Throwable th) {
			// A DispatchException is unwrapped to its cause, so the completion sees the real error
			// before that error is rethrown.
			Throwable cause = th;
			if (cause instanceof DispatchException) {
				cause = ((DispatchException) cause).getCause();
			}
			resumeWith(new Failure(cause));
			throw rethrow(cause);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
