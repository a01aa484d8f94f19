package unnamed;

import java.util.concurrent.Executor;

/**
 * A {@link TaskSource} whose result is the future created for a fixed value.
 */
public final class ImmediateValueFuture implements TaskSource {
	/**
	 * Shared instance whose future was created for a null value.
	 */
	public static final ImmediateValueFuture EMPTY = new ImmediateValueFuture(null);

	public final ScheduledTaskBase future;

	public ImmediateValueFuture(Object value) {
		future = FutureUtils.immediateFuture(value);
	}

	@Override
	public Future2 getResult() {
		return future;
	}

	@Override
	public void addListener(ResultCallback5 listener) {
		// Listeners registered without an executor are ignored.
	}

	@Override
	public void addListenerOn(Executor executor, ResultCallback5 listener) {
		// The listener is wrapped in a SwitchRunnable and attached to the future, to run on the
		// given executor.
		var task = new SwitchRunnable(this, listener, (byte) 27);
		var future = this.future;
		future.addListener(task, executor);
	}
}
