/*
 * TrustedTask that, when run, completes itself from its DelegateFuture if one is set. Completion
 * clears the delegate, and describePending reports it only while it is set.
 */
package unnamed;

public final class DelegateTask extends Task3.TrustedTask implements Runnable {
	public DelegateFuture delegate;

	@Override
	public final void onCompleted() {
		this.delegate = null;
	}

	@Override
	public final String describePending() {
		DelegateFuture future = this.delegate;
		if (future == null) return null;
		return "delegate=[" + future + "]";
	}

	@Override
	public final void run() {
		DelegateFuture future = this.delegate;
		if (future != null) {
			completeFrom(future);
		}
	}
}
