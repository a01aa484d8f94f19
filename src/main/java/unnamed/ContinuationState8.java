/*
 * Holds the suspension state for Alignment3.process: the resume result, the label and the key and
 * iterator kept across suspension. Resuming sets the sign bit of label to mark the call as
 * resumed, then re-enters process.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState8 extends ContinuationImpl {
   public Object result;
   public int label;
   public Serializable savedKey;
   public Iterator iterator;

   public final Alignment3 owner;

   public ContinuationState8(Alignment3 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
