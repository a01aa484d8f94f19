/*
 * ScheduledExecutorService that forwards each call to a ScheduledThreadPoolExecutor held in a
 * field. Reads of that field happen under lock. updateCorePoolSize is the only method that swaps
 * in a new delegate, and it then sets the core pool to the NodeChain's node count, at least one.
 * close shuts the delegate down and waits for termination. It escalates to shutdownNow on the
 * first interrupt and restores the interrupt flag at the end.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import androidx.compose.ui.node.NodeChain;

/**
 * A {@link ScheduledExecutorService} that delegates to a {@link ScheduledThreadPoolExecutor}
 * guarded by a lock; the delegate is recreated once it has been shut down.
 */
public final class SingleThreadScheduledExecutor implements Executor, ScheduledExecutorService,
		AutoCloseable {

	/**
	 * Shared by the first delegate and every replacement.
	 */
	public static final DaemonThreadFactory threadFactory = new DaemonThreadFactory((byte) 0);
	/**
	 * Guards reads and replacement of executor; every delegating method except awaitTermination
	 * holds it for the whole call.
	 */
	public final Object lock = new Object();
	/**
	 * Futures returned earlier stay bound to the delegate that created them, even after a
	 * replacement.
	 */
	public ScheduledThreadPoolExecutor executor;

	/**
	 * Creates an executor with one core thread and no keep-alive time.
	 */
	public SingleThreadScheduledExecutor() {
		var executor = new ScheduledThreadPoolExecutor(1, threadFactory);
		// A keep-alive of zero applies to idle threads beyond the core size.
		executor.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
		executor.setRejectedExecutionHandler(new SilentRejectionHandler());
		this.executor = executor;
	}

	/**
	 * Recreates the executor if it was shut down and sizes its core pool to the chain's nodes.
	 */
	public void updateCorePoolSize(NodeChain chain) {
		chain = (NodeChain) Objects.requireNonNull(chain);
		ThreadPoolExecutor current;
		synchronized (lock) {
			if (executor.isShutdown()) {
				// A replacement gets the same setup as in the constructor and starts with one core
				// thread before the resize below.
				var executor = new ScheduledThreadPoolExecutor(1, threadFactory);
				executor.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
				executor.setRejectedExecutionHandler(new SilentRejectionHandler());
				this.executor = executor;
			}
			// The resize runs on this captured reference after the lock is released.
			current = executor;
		}
		var size = chain.nodes().size();
		// Example: a chain of 4 nodes gives 4 core threads, and an empty chain still gives 1.
		current.setCorePoolSize(Math.max(1, size));
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		ScheduledThreadPoolExecutor current;
		synchronized (lock) {
			// Captured so the wait runs outside the lock and other delegating calls are not
			// blocked while it lasts.
			current = executor;
		}
		return current.awaitTermination(timeout, unit);
	}

	@Override
	public void close() {
		boolean shouldCloseEventLoop = (Object) this != ForkJoinPool.commonPool();
		if (shouldCloseEventLoop) {
			// A delegate that has already terminated needs no shutdown and no wait.
			boolean terminated = isTerminated();
			if (!terminated) {
				shutdown();
				boolean interrupted = false;
				while (!terminated) {
					try {
						// Waits a day at a time and loops until the delegate reports termination.
						terminated = awaitTermination(1, TimeUnit.DAYS);
					} catch (InterruptedException ignore) {
						if (!interrupted) {
							// Only the first interrupt escalates to shutdownNow; later interrupts
							// just retry the wait.
							shutdownNow();
							interrupted = true;
						}
					}
				}
				if (interrupted) {
					// Restores the interrupt status that the catch swallowed.
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	@Override
	public void execute(Runnable command) {
		command = (Runnable) Objects.requireNonNull(command);
		synchronized (lock) {
			// Holding the lock keeps the delegate from being swapped during the hand-off; rejected
			// tasks go to SilentRejectionHandler.
			executor.execute(command);
		}
	}

	@Override
	public List invokeAll(Collection tasks)
			throws InterruptedException {
		synchronized (lock) {
			// The lock stays held until every task finishes, so all other delegating calls wait
			// meanwhile.
			return executor.invokeAll(tasks);
		}
	}

	@Override
	public Object invokeAny(Collection tasks)
			throws InterruptedException, ExecutionException {
		synchronized (lock) {
			// The lock is held while waiting for a result here as well.
			return executor.invokeAny(tasks);
		}
	}

	@Override
	public boolean isShutdown() {
		synchronized (lock) {
			return executor.isShutdown();
		}
	}

	@Override
	public boolean isTerminated() {
		synchronized (lock) {
			return executor.isTerminated();
		}
	}

	@Override
	public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
		synchronized (lock) {
			return executor.schedule(command, delay, unit);
		}
	}

	@Override
	public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay,
			long period, TimeUnit unit) {
		synchronized (lock) {
			return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
		}
	}

	@Override
	public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay,
			long delay, TimeUnit unit) {
		synchronized (lock) {
			return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
		}
	}

	@Override
	public void shutdown() {
		synchronized (lock) {
			// After this the delegate stops accepting tasks until updateCorePoolSize creates a new
			// one.
			executor.shutdown();
		}
	}

	@Override
	public List<Runnable> shutdownNow() {
		synchronized (lock) {
			// Returns the tasks that never started.
			return executor.shutdownNow();
		}
	}

	@Override
	public Future submit(Callable task) {
		synchronized (lock) {
			return executor.submit(task);
		}
	}

	@Override
	public List invokeAll(Collection tasks, long timeout,
			TimeUnit unit) throws InterruptedException {
		synchronized (lock) {
			return executor.invokeAll(tasks, timeout, unit);
		}
	}

	@Override
	public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		synchronized (lock) {
			return executor.invokeAny(tasks, timeout, unit);
		}
	}

	@Override
	public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
		synchronized (lock) {
			return executor.schedule(callable, delay, unit);
		}
	}

	@Override
	public Future submit(Runnable task, Object result) {
		synchronized (lock) {
			return executor.submit(task, result);
		}
	}

	@Override
	public Future submit(Runnable task) {
		synchronized (lock) {
			return executor.submit(task);
		}
	}
}
