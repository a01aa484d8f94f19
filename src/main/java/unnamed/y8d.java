/*
 * Wraps a job delegate as a completable result that also records how it finished. complete and
 * completeWithException both lock on this object and act only while the delegate is still
 * incomplete. Only the first completion therefore takes effect and sets state, and later calls are
 * ignored. Every other method, from cancellation and child attachment to awaiting and
 * coroutine-context operations, forwards unchanged to the delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y8d extends AbstractWrapper implements BillingCoordinator {
   public final JobDelegate delegate;
   /**
    * Assigned only by the two completion methods. It wraps either the completed value or an
    * ErrorResult carrying the exception, and it stays null until one of them succeeds.
    */
   public FailureResult state;

   public y8d() {
      super();
      this.delegate = new SessionResult();
   }

   @Override
   public Object getCompleted() {
      return (CompletedValue)this.delegate.getCompleted();
   }

   @Override
   public void complete(Object value) {
      CompletedValue completedValue = (CompletedValue)value;
      synchronized(this) {
         // The check and the completion run under the same lock as completeWithException, so a
         // value and an error arriving together cannot both be recorded.
         if(!this.delegate.isCompleted()) {
            this.state = new FailureResult(completedValue);
            this.delegate.completeValue(completedValue);
         }
      }
   }

   @Override
   public void completeExceptionally(AdErrorInfo error) {
      // The error details are first converted into an exception, so both failure paths go through
      // completeWithException and its single-completion check.
      this.completeWithException(ComposeHelpersKt.toAdException(error));
   }

   public synchronized void completeWithException(Exception exception) {
      if(!this.delegate.isCompleted()) {
         ErrorResult error = new ErrorResult(exception);
         this.state = new FailureResult(error);
         this.delegate.completeError(exception);
      }
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return this.delegate.fold(initial, operation);
   }

   @Override
   public KeyedContextElement get(ContextKey key) {
      return this.delegate.get(key);
   }

   @Override
   public ContextKey getKey() {
      return this.delegate.getKey();
   }

   @Override
   public void cancel(CancellationException cause) {
      this.delegate.cancel(cause);
   }

   @Override
   public CancellationException getCancellationException() {
      return this.delegate.getCancellationException();
   }

   @Override
   public ParentJob attachChild(ScrollCancelHandle child) {
      return this.delegate.attachChild(child);
   }

   @Override
   public Disposable3 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ReceiverAction handler) {
      return this.delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler);
   }

   @Override
   public Object awaitCompletion(Continuation continuation) {
      return this.delegate.awaitCompletion(continuation);
   }

   @Override
   public Disposable3 addCompletionHandler(Function1 handler) {
      return this.delegate.addCompletionHandler(handler);
   }

   @Override
   public StateCallback getStateCallback() {
      return this.delegate.getStateCallback();
   }

   @Override
   public dd3 minusKey(ContextKey key) {
      return this.delegate.minusKey(key);
   }

   @Override
   public dd3 plus(dd3 context) {
      return this.delegate.plus(context);
   }

   @Override
   public Object awaitResult(Continuation continuation) {
      return this.delegate.awaitResult(continuation);
   }

   @Override
   public boolean isCompleted() {
      return this.delegate.isCompleted();
   }

   @Override
   public boolean start() {
      return this.delegate.start();
   }

   @Override
   public PrefProperty getPrefProperty() {
      return this.delegate.getPrefProperty();
   }

   @Override
   public boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public boolean isCancelled() {
      return this.delegate.isCancelled();
   }
}
