/*
 * Bridges an upstream source to a downstream Observer and keeps the upstream Disposable, so
 * disposing this wrapper also disposes upstream. Each mode value takes the same path in every
 * method.
 */
package unnamed;


public final class UpstreamObserver extends SingleEmitter implements SingleCallback, SingleObserver {
   public final byte mode;
   public Disposable upstreamDisposable;

   public UpstreamObserver(Observer actual, byte mode) {
      this.mode = mode;
      super(actual);
   }

   @Override
   public final void dispose() {
      switch (this.mode) {
         case 0:
            super.dispose();
            // upstreamDisposable is set only in onSubscribe, so dispose requires onSubscribe to
            // have run.
            this.upstreamDisposable.dispose();
            break;
         default:
            super.dispose();
            this.upstreamDisposable.dispose();
      }
   }

   @Override
   public void onComplete() {
      // Forwards only while none of the bits in 54 are set. Writing 2 first sets one of those
      // bits, so a later onComplete or onError is not forwarded.
      if ((this.get() & 54) == 0) {
         this.lazySet(2);
         this.observer.onComplete();
      }
   }

   @Override
   public final void onError(Throwable error) {
      switch (this.mode) {
         case 0:
            // An error that arrives after that point goes to RxPlugins instead.
            if ((this.get() & 54) == 0) {
               this.lazySet(2);
               this.observer.onError(error);
            } else {
               RxPlugins.onError(error);
            }
            break;
         default:
            if ((this.get() & 54) == 0) {
               this.lazySet(2);
               this.observer.onError(error);
            } else {
               RxPlugins.onError(error);
            }
      }
   }

   @Override
   public final void onSubscribe(Disposable upstreamDisposable) {
      byte mode = this.mode;
      Observer downstream = this.observer;
      switch (mode) {
         case 0:
            // Upstream is stored, and downstream receives this wrapper, only when validate accepts
            // it; a downstream dispose then reaches upstream through dispose above.
            if (DisposableHelper.validate(this.upstreamDisposable, upstreamDisposable)) {
               this.upstreamDisposable = upstreamDisposable;
               downstream.onSubscribe(this);
            }
            break;
         default:
            if (DisposableHelper.validate(this.upstreamDisposable, upstreamDisposable)) {
               this.upstreamDisposable = upstreamDisposable;
               downstream.onSubscribe(this);
            }
      }
   }
}
