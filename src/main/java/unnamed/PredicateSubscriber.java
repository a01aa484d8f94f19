/*
 * Applies a predicate to each upstream item and signals a downstream Observer in one of five ways
 * chosen by mode. Mode 0 emits FALSE and completes at the first failing item, or emits TRUE on
 * completion. Mode 1 emits TRUE at the first passing item, or FALSE on completion. Mode 2 drops
 * items while they pass, then forwards the failing one and every later item. Mode 3 forwards each
 * item and completes after the first that passes, and any other mode forwards passing items and
 * completes at the first failure.
 */
package unnamed;


public final class PredicateSubscriber implements Observer, Disposable {
  public final byte mode;
  public final Observer downstream;
  public final ObjectPredicate predicate;
  public Disposable upstream;
  /**
   * In modes 0, 1, 3 and default, done marks that downstream has terminated; in mode 2 it only
   * marks that skipping has ended.
   */
  public boolean done;

  public PredicateSubscriber(Observer observer, ObjectPredicate predicate, byte b) {
    this.mode = b;
    this.downstream = observer;
    this.predicate = predicate;
  }

  /**
   * Every mode disposes upstream the same way. upstream is set only in onSubscribe, which must
   * have run first.
   */
  @Override
  public final void dispose() {
    switch (mode) {
      case 0:
        this.upstream.dispose();
        return;
      case 1:
        this.upstream.dispose();
        return;
      case 2:
        this.upstream.dispose();
        return;
      case 3:
        this.upstream.dispose();
        return;
      default:
        this.upstream.dispose();
        return;
    }
  }

  @Override
  public final void onComplete() {
    switch (mode) {
      // Completion in mode 0 means no item failed, so TRUE is sent; done suppresses this after an
      // early FALSE.
      case 0:
        if (!this.done) {
          this.done = true;
          this.downstream.onNext(Boolean.TRUE);
          this.downstream.onComplete();
          return;
        }
        return;
      case 1:
        // Likewise, mode 1 answers FALSE when nothing matched.
        if (!this.done) {
          this.done = true;
          this.downstream.onNext(Boolean.FALSE);
          this.downstream.onComplete();
          return;
        }
        return;
      case 2:
        // Mode 2 never terminates early, so completion passes straight through.
        this.downstream.onComplete();
        return;
      case 3:
        if (!this.done) {
          this.done = true;
          this.downstream.onComplete();
          return;
        }
        return;
      default:
        if (!this.done) {
          this.done = true;
          this.downstream.onComplete();
          return;
        }
        return;
    }
  }

  @Override
  public final void onError(Throwable th) {
    switch (mode) {
      case 0:
        // Errors that arrive after downstream has terminated go to RxPlugins.onError instead, so
        // downstream never sees two terminal signals.
        if (this.done) {
          RxPlugins.onError(th);
          return;
        }
        this.done = true;
        this.downstream.onError(th);
        return;
      case 1:
        if (this.done) {
          RxPlugins.onError(th);
          return;
        }
        this.done = true;
        this.downstream.onError(th);
        return;
      case 2:
        // Mode 2 forwards errors without checking done, since done does not mean termination in
        // this mode.
        this.downstream.onError(th);
        return;
      case 3:
        if (!this.done) {
          this.done = true;
          this.downstream.onError(th);
          return;
        } else {
          RxPlugins.onError(th);
          return;
        }
      default:
        if (this.done) {
          RxPlugins.onError(th);
          return;
        }
        this.done = true;
        this.downstream.onError(th);
        return;
    }
  }

  @Override
  public final void onNext(Object obj) {
    switch (mode) {
      case 0:
        if (!this.done) {
          try {
            if (this.predicate.test(obj)) {
              return;
            }
          } catch (Throwable th) {
            // A throwing predicate disposes upstream and goes through onError, which forwards the
            // error because done is still false.
            ErrorHandler3.handle(th);
            this.upstream.dispose();
            onError(th);
            return;
          }
          // The first failing item decides the answer: FALSE, then completion.
          this.done = true;
          this.upstream.dispose();
          this.downstream.onNext(Boolean.FALSE);
          this.downstream.onComplete();
          return;
        }
        return;
      case 1:
        if (!this.done) {
          try {
            if (!this.predicate.test(obj)) {
              return;
            }
          } catch (Throwable th2) {
            ErrorHandler3.handle(th2);
            this.upstream.dispose();
            onError(th2);
            return;
          }
          // The first passing item decides the answer: TRUE, then completion.
          this.done = true;
          this.upstream.dispose();
          this.downstream.onNext(Boolean.TRUE);
          this.downstream.onComplete();
          return;
        }
        return;
      case 2:
        // After the first failure, every item is forwarded without being tested.
        if (this.done) {
          this.downstream.onNext(obj);
          return;
        }
        try {
          if (this.predicate.test(obj)) {
            return;
          }
        } catch (Throwable th3) {
          ErrorHandler3.handle(th3);
          this.upstream.dispose();
          this.downstream.onError(th3);
          return;
        }
        this.done = true;
        this.downstream.onNext(obj);
        return;
      case 3:
        if (!this.done) {
          // The item is emitted before the test, so the passing item is delivered and then the
          // stream completes.
          this.downstream.onNext(obj);
          try {
            if (!this.predicate.test(obj)) {
              return;
            }
          } catch (Throwable th4) {
            ErrorHandler3.handle(th4);
            this.upstream.dispose();
            onError(th4);
            return;
          }
          this.done = true;
          this.upstream.dispose();
          this.downstream.onComplete();
          return;
        }
        return;
      default:
        if (!this.done) {
          boolean test;
          try {
            test = this.predicate.test(obj);
          } catch (Throwable th5) {
            ErrorHandler3.handle(th5);
            this.upstream.dispose();
            onError(th5);
            return;
          }
          // A failing item ends the stream without being emitted, while passing items go through.
          if (!test) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
          } else {
            this.downstream.onNext(obj);
          }
        }
        return;
    }
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    switch (mode) {
      case 0:
        // Stores upstream and hands this object downstream only when DisposableHelper.validate
        // accepts. That way, downstream's dispose reaches upstream through this subscriber.
        if (DisposableHelper.validate(this.upstream, disposable)) {
          this.upstream = disposable;
          this.downstream.onSubscribe(this);
          return;
        }
        return;
      case 1:
        if (DisposableHelper.validate(this.upstream, disposable)) {
          this.upstream = disposable;
          this.downstream.onSubscribe(this);
          return;
        }
        return;
      case 2:
        if (DisposableHelper.validate(this.upstream, disposable)) {
          this.upstream = disposable;
          this.downstream.onSubscribe(this);
          return;
        }
        return;
      case 3:
        if (DisposableHelper.validate(this.upstream, disposable)) {
          this.upstream = disposable;
          this.downstream.onSubscribe(this);
          return;
        }
        return;
      default:
        if (DisposableHelper.validate(this.upstream, disposable)) {
          this.upstream = disposable;
          this.downstream.onSubscribe(this);
          return;
        }
        return;
    }
  }
}
