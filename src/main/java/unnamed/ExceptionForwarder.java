package unnamed;

/**
 * Passes the completion cause on to the given callback.
 */
public final class ExceptionForwarder extends AbstractJob {
  public final UnaryInvoker callback;

  @Override
  public final void onCancelled(Throwable cancellationException) {
    // The cause is passed to the callback unchanged.
    this.callback.invoke(cancellationException);
  }

  @Override
  public final boolean isHandlingException() {
    // Always reports that this job does not handle exceptions.
    return false;
  }

  public ExceptionForwarder(UnaryInvoker cb) {
    callback = cb;
  }
}
