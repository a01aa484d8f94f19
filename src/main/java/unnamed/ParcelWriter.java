package unnamed;

import android.os.Parcel;

import java.util.Iterator;

public final class ParcelWriter extends ContinuationImpl4 {
   public Object result;
   public final PullLongLegsData owner;
   public Parcel parcel;
   public int label;
   public Iterator iterator;

   public ParcelWriter(PullLongLegsData owner, ContinuationImpl4 completion) {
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
