/*
 * Keeps the suspended state of TakeWhileCollector.emit: index and pendingItem carry its progress
 * across a pause, and invokeSuspend resumes by calling emit again with a null item and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation2 extends ContinuationImpl {
   public int index;
   public Object pendingItem;
   public Object result;
   public int label;
   public final TakeWhileCollector producer;

   public ProducerContinuation2(TakeWhileCollector producer, Continuation completion) {
      super(completion);
      this.producer = producer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the re-entered call as a resumption, following Kotlin's
      // suspend-function convention.
      this.label |= Integer.MIN_VALUE;
      return this.producer.emit(null, this);
   }
}
