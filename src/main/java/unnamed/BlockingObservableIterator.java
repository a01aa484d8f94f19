/*
 * Turns a stream of Notification2 events into a blocking Iterator that yields the newest pending
 * value. onNext stores each notification into a single-slot reference and releases a permit.
 * hasNext waits for that permit, then moves the stored notification into n and inspects it. next
 * returns the value and clears n, so the following hasNext waits again.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingObservableIterator extends DisposableObserverBase implements Iterator {
   public final Semaphore available = new Semaphore(0);
   /**
    * Only the latest notification is kept. Several onNext calls before a take overwrite each other
    * but release just one permit, because the permit is released only when the slot was empty.
    */
   public final AtomicReference pending = new AtomicReference<>();
   public Notification2 n;

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable error) {
      RxPlugins.onError(error);
   }

   @Override
   public final void onNext(Object value) {
      Notification2 notification = (Notification2) value;
      if (this.pending.getAndSet(notification) == null) {
         this.available.release();
      }

   }

   @Override
   public final boolean hasNext() {
      // An error notification stays in n, so every later hasNext throws it again. A null value
      // means the stream ended, and hasNext then returns false.
      Notification2 notification = this.n;
      if (notification != null && notification.value instanceof ErrorHolder) {
         throw ErrorHelper2.propagate(notification.getThrowable());
      } else {
         if (notification == null) {
            try {
               this.available.acquire();
            } catch (InterruptedException e) {
               // On interrupt the upstream is disposed and the error is kept in n, so later calls
               // keep failing.
               this.dispose();
               this.n = new Notification2(new ErrorHolder(e));
               throw ErrorHelper2.propagate(e);
            }

            Notification2 latest = (Notification2) this.pending.getAndSet(null);
            this.n = latest;
            notification = latest;
            if (latest.value instanceof ErrorHolder) {
               throw ErrorHelper2.propagate(latest.getThrowable());
            }
         }

         Object value = notification.value;
         value = value != null && !(value instanceof ErrorHolder) ? value : null;
         return value != null;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Object value = this.n.value;
         if (value == null || value instanceof ErrorHolder) {
            value = null;
         }

         this.n = null;
         return value;
      } else {
         Failures.fail();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Read-only iterator.");
   }
}
