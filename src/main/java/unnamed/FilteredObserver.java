/*
 * Observer that passes each element to a predicate and ends the stream at the first false result
 * or predicate exception. Termination goes to the supplied error or completion callback at most
 * once, guarded by the done flag.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

// Disposes the upstream and completes once the predicate rejects an element.
public final class FilteredObserver extends AtomicReference implements ava, hf4 {
   public final ObjectPredicate predicate;
   public final ValueConsumer onErrorAction;
   public final ActionRunnable onCompleteAction;
   /**
    * Set by the first onError or onComplete. After that, onNext ignores elements, onComplete does
    * nothing, and a later onError goes to RxPlugins.reportError.
    */
   public boolean done;

   public FilteredObserver(ObjectPredicate predicate, ValueConsumer onError, ActionRunnable onComplete) {
      this.predicate = predicate;
      this.onErrorAction = onError;
      this.onCompleteAction = onComplete;
   }

   @Override
   public final void onSubscribe(hf4 d) {
      rf4.e(this, d);
   }

   @Override
   public final void onNext(Object t) {
      if (!this.done) {
         boolean passed;
         try {
            passed = this.predicate.test(t);
         } catch (Throwable e) {
            // If this call rethrows, neither rf4.a nor onError runs.
            ErrorHandler3.rethrowIfFatal(e);
            rf4.a(this);
            this.onError(e);
            return;
         }

         // A true result lets the element go by with no action, and the observer stays subscribed.
         if (!passed) {
            rf4.a(this);
            this.onComplete();
         }
      }
   }

   @Override
   public final void onError(Throwable t) {
      if (this.done) {
         RxPlugins.reportError(t);
      } else {
         this.done = true;

         try {
            this.onErrorAction.accept(t);
         } catch (Throwable ex) {
            ErrorHandler3.rethrowIfFatal(ex);
            // When the error callback itself throws, the original error and the callback's failure
            // are reported together as one CompositeException.
            CompositeException composite = new CompositeException(t, ex);
            RxPlugins.reportError(composite);
         }
      }
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;

         try {
            this.onCompleteAction.run();
         } catch (Throwable ex) {
            ErrorHandler3.rethrowIfFatal(ex);
            // A throwing completion callback is reported here; done is already true, so a later
            // onError is reported too and never delivered.
            RxPlugins.reportError(ex);
         }
      }
   }

   @Override
   public final void dispose() {
      rf4.a(this);
   }
}
