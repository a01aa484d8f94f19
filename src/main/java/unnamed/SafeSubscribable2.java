/*
 * Base for sources whose subscribe rejects a null observer and then runs the subclass's
 * subscribeActual. A NullPointerException is rethrown unchanged. Any other throwable first goes
 * through ErrorHandler3.throwIfFatal and is then wrapped in a NullPointerException whose cause is
 * the original.
 */
package unnamed;

import java.util.Objects;

public abstract class SafeSubscribable2 implements ObservableSource2 {
   public final void subscribe(SingleCallback observer) {
      Objects.requireNonNull(observer, "observer is null");

      try {
         this.subscribeActual(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         ErrorHandler3.throwIfFatal(e);
         NullPointerException wrapped = new NullPointerException("subscribeActual failed");
         wrapped.initCause(e);
         throw wrapped;
      }
   }

   public abstract void subscribeActual(SingleCallback observer);
}
