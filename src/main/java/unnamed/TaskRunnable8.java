/*
 * Runnable that evaluates a task and reports its result, or the error it throws, to a callback,
 * unless a shared cancellation flag is already set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable8 implements Runnable {

	public final byte kind;
	public final AtomicBoolean cancelled;
	public final CallbackToken callback;
	public final Function0 task;

	public TaskRunnable8(AtomicBoolean cancelled, CallbackToken callback, Function0 task,
			byte kind) {

		this.kind = kind;
		this.cancelled = cancelled;
		this.callback = callback;
		this.task = task;
	}

	@Override
	public final void run() {

		byte kind = this.kind;
		Function0 task = this.task;
		CallbackToken callback = this.callback;
		AtomicBoolean cancelled = this.cancelled;

		// Kind 0 and every other kind run the same steps. The flag is read once before the task
		// starts, so cancelling mid-run does not stop the task. When the flag is already set, the
		// callback is not called.
		switch (kind) {

		case 0:
			if(!cancelled.get()) {
				try {
					callback.complete(task.invoke());
				}
				catch (Throwable e) {
					callback.fail(e);
				}
			}
			return;

		default:
			if(!cancelled.get()) {
				try {
					callback.complete(task.invoke());
				}
				catch (Throwable e) {
					callback.fail(e);
				}
			}
			return;

		}
	}
}
