/*
 * Turns callbacks into a blocking result: onSuccess, onError or onComplete store the outcome and
 * count the latch down, and blockingGet waits, then rethrows any stored error or returns the
 * value. An interrupt while waiting marks the observer disposed and disposes the upstream.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver extends CountDownLatch implements ValueObserver, CompletionObserver, SingleCallback {
   public Object value;
   public Throwable error;
   public Disposable upstream;
   public volatile boolean disposed;

   public BlockingSingleObserver(int count) {
      super(count);
   }

   public final Object blockingGet() {
      if (this.getCount() != 0L) {
         try {
            this.await();
         } catch (InterruptedException e) {
            this.disposed = true;
            Disposable d = this.upstream;
            if (d != null) {
               d.dispose();
            }

            throw ErrorHelper2.propagate(e);
         }
      }

      Throwable err = this.error;
      if (err != null) {
         throw ErrorHelper2.propagate(err);
      } else {
         return value;
      }
   }

   @Override
   public final void onComplete() {
      this.countDown();
   }

   @Override
   public final void onError(Throwable e) {
      this.error = e;
      this.countDown();
   }

   @Override
   public final void onSubscribe(Disposable d) {
      this.upstream = d;
      // An upstream that arrives after an interrupted wait is disposed at once.
      if (this.disposed) {
         d.dispose();
      }
   }

   @Override
   public final void onSuccess(Object t) {
      value = t;
      this.countDown();
   }
}
