/*
 * Wraps subscribeActual so failures reach callers as NullPointerExceptions. A null observer or an
 * NPE passes through as is; any other Throwable goes to ErrorHandler3.handle and is then rethrown
 * wrapped as its cause.
 */
package unnamed;

import java.util.Objects;

public abstract class SafeSubscribable implements SubscribableSource {

  @Override
  public final void subscribe(SingleObserver observer) {
    Objects.requireNonNull(observer, "observer is null");

    try {
      subscribeActual(observer);
    } catch (NullPointerException ex) {
      throw ex;
    } catch (Throwable ex) {
      ErrorHandler3.handle(ex);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(ex);
      throw npe;
    }
  }


  public abstract void subscribeActual(SingleObserver observer);
}
