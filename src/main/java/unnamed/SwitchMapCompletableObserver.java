/*
 * onNext maps each upstream value to a completable and installs a fresh inner observer in the
 * atomic inner slot by compare-and-set, disposing the previous one. Once disposeInner stores the
 * disposedInner marker, no further subscriptions happen. Errors collect in a CompositeError, which
 * also delivers the terminal signal to downstream.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each value to a completable source, subscribing to the latest one and disposing the previous one.
 */
public final class SwitchMapCompletableObserver implements Observer, Disposable {
  /** Marks the inner slot as disposed. */
  public static final InnerObserver5 disposedInner = new InnerObserver5(null);

  public final DisposableObserver downstream;
  public final Mapper2        mapper;
  public final boolean        delayErrors;
  public final CompositeError errors;
  public final AtomicReference<InnerObserver5> inner;

  public Disposable upstream;

  public volatile boolean done;

  public SwitchMapCompletableObserver(DisposableObserver downstream, Mapper2 mapper,
      boolean delayErrors) {
    this.downstream = downstream;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.errors = new CompositeError();
    this.inner = new AtomicReference<InnerObserver5>();
  }

  public void disposeInner() {
    // Swapping in the marker first makes any later onNext stop without subscribing; null and the
    // marker itself are not disposed.
    InnerObserver5 o = inner.getAndSet(disposedInner);
    if(o != null && o != disposedInner) {
      SubscriptionHelper.dispose(o);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    if(SubscriptionHelper.validate(upstream, d)) {
      upstream = d;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(Object value) {
    CompletableSource cs;

    try {
      cs = (CompletableSource)mapper.apply((Object)value);
      if(cs == null) {
        throw new NullPointerException("The mapper returned a null CompletableSource");
      }
    } catch(Throwable ex) {
      ErrorHandler3.throwIfFatal(ex);
      // Upstream is disposed before reporting, so it sends no more values after the mapping
      // failure.
      upstream.dispose();
      onError(ex);
      return;
    }

    InnerObserver5 inner = new InnerObserver5(this);

    // Retries when another thread changes the slot between get and compareAndSet; the replaced
    // inner is disposed only after the swap succeeds.
    for(;;) {
      InnerObserver5 current = this.inner.get();

      if(current == disposedInner) {
        break;
      }
      if(this.inner.compareAndSet(current, inner)) {

        if(current != null) {
          SubscriptionHelper.dispose(current);
        }

        ((CompletableBase) cs).subscribe(inner);

        break;
      }
    }
  }

  @Override
  public void onError(Throwable ex) {
    if(errors.addThrowable(ex)) {
      // With delayErrors the error is held and handled like upstream completion, so downstream
      // gets it once the inner slot is null.
      if(delayErrors) {
        onComplete();
      } else {
        disposeInner();
        errors.terminate(downstream);
      }
    }
  }

  @Override
  public void onComplete() {
    done = true;
    // Downstream is terminated here only while no inner observer has been stored.
    if(inner.get() == null) {
      errors.terminate(downstream);
    }
  }

  @Override
  public void dispose() {
    upstream.dispose();
    disposeInner();
    errors.clear();
  }


}
