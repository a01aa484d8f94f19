/*
 * Pass-through observer that forwards every event to downstream and runs onFinally once: after
 * completion, error or dispose, or when a fused poll finds the queue empty. It also relays queue
 * fusion requests to an upstream that is a QueueSubscription. The queue methods assume onSubscribe
 * has stored such an upstream.
 */
package unnamed;


public final class FinallyObserver extends FlowableBase implements Observer {
  public final Observer downstream;
  public boolean fused;
  public Disposable upstream;
  public final ActionRunnable onFinally;
  public QueueSubscription queue;

  public FinallyObserver(Observer observer, ActionRunnable actionRunnable) {
    this.downstream = observer;
    this.onFinally = actionRunnable;
  }

  public final void runFinally() {
    // compareAndSet(0, 1) on the inherited state lets only the first caller run the action, even
    // when termination and dispose overlap. A throwable from the action goes to ErrorHandler3 and
    // RxPlugins instead of propagating.
    if (compareAndSet(0, 1)) {
      try {
        this.onFinally.run();
      } catch (Throwable th) {
        ErrorHandler3.handle(th);
        RxPlugins.reportUnhandled(th);
      }
    }
  }

  @Override // unnamed.QueueDisposable
  public final void clear() {
    this.queue.clear();
  }

  @Override // unnamed.Disposable
  public final void dispose() {
    // Upstream is cut off before the action runs.
    this.upstream.dispose();
    runFinally();
  }

  @Override // unnamed.QueueDisposable
  public final boolean isEmpty() {
    return this.queue.isEmpty();
  }

  @Override // unnamed.Observer
  public final void onComplete() {
    this.downstream.onComplete();
    // Downstream sees the terminal event before the action runs; onError keeps the same order.
    runFinally();
  }

  @Override // unnamed.Observer
  public final void onError(Throwable th) {
    this.downstream.onError(th);
    runFinally();
  }

  @Override // unnamed.Observer
  public final void onNext(Object obj) {
    this.downstream.onNext(obj);
  }

  @Override // unnamed.Observer
  public final void onSubscribe(Disposable disposable) {
    // The upstream is stored and downstream informed only when validate accepts it.
    if (DisposableHelper.validate(this.upstream, disposable)) {
      this.upstream = disposable;
      if (disposable instanceof QueueSubscription) {
        this.queue = (QueueSubscription) disposable;
      }
      this.downstream.onSubscribe(this);
    }
  }

  @Override // unnamed.QueueDisposable
  public final Object poll() {
    Object poll = this.queue.poll();
    // fused is true only when upstream granted mode 1. In that mode a null from poll triggers the
    // action; in other modes a null does not.
    if (poll == null && this.fused) {
      runFinally();
    }
    return poll;
  }

  @Override // unnamed.QueueDisposable
  public final int requestFusionMode(int i) {
    QueueSubscription queueSubscription = this.queue;
    // A request with bit 4 set is refused with 0, as is any request made before a
    // QueueSubscription upstream was stored.
    if (queueSubscription == null || (i & 4) != 0) {
      return 0;
    }
    int requestFusionMode = queueSubscription.requestFusionMode(i);
    // A refusal (0) from upstream leaves fused as it was.
    if (requestFusionMode != 0) {
      this.fused = requestFusionMode == 1;
    }
    return requestFusionMode;
  }
}
