/*
 * Holds the suspended state of CloudPhotoRepository.decodeImage. On resume it saves the value,
 * sets the sign bit of state to mark a resumption, and calls decodeImage again with null arguments
 * and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public final CloudPhotoRepository owner;
   public Object value;
   public int state;
   public KeysetPair result;

   public ResultContinuation2(CloudPhotoRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.state |= Integer.MIN_VALUE;
      return this.owner.decodeImage(null, null, this);
   }
}
