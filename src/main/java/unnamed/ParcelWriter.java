/*
 * Continuation for PullLongLegsData.writeToParcel that keeps the parcel and an iterator across
 * suspension. On resume it stores the result, sets the sign bit of label, and calls writeToParcel
 * again with a null parcel and itself.
 */
package unnamed;

import android.os.Parcel;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParcelWriter extends ContinuationImpl {
   public Object result;
   public final PullLongLegsData owner;
   public Parcel parcel;
   public int label;
   public Iterator iterator;

   public ParcelWriter(PullLongLegsData owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.writeToParcel((Parcel)null, this);
   }
}
