/*
 * Keeps the suspended state of CollectorDispatcher.emit: sinkRef, collectorRef and lastValue hold
 * its working values across a pause, and invokeSuspend resumes by re-entering emit with a null
 * value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation19 extends ContinuationImpl {
   public SinkHandle sinkRef;
   public PendingCollector collectorRef;
   public Object lastValue;
   public Object result;
   public int label;
   public final CollectorDispatcher emitter;

   public EmitContinuation19(CollectorDispatcher emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label follows the Kotlin suspend-function convention for marking the
      // re-entered emit call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
