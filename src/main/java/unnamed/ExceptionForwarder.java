/*
 * Wraps a Function1 that onCancelled calls with the throwable it receives; isHandlingException
 * always reports false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes the completion cause on to the given callback.
 */
public final class ExceptionForwarder extends AbstractJob {
  public final Function1 callback;

  @Override
  public final void onCancelled(Throwable cancellationException) {
    this.callback.invoke(cancellationException);
  }

  @Override
  public final boolean isHandlingException() {
    return false;
  }

  public ExceptionForwarder(Function1 cb) {
    callback = cb;
  }
}
