/*
 * Holds one string that is read from and written to a Parcel, with each call returning
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import android.os.Parcel;
import kotlin.coroutines.Continuation;

public final class ParcelableString implements FilterParams {
   public String value;

   @Override
   public final Object readFromParcel(Parcel parcel, Continuation continuation) {
      String read = parcel.readString();
      String result;
      // A null read is stored as an empty string, so value is never null after reading.
      if(read == null) {
         result = "";
      } else {
         result = read;
      }

      this.value = result;
      return Unit.INSTANCE;
   }

   @Override
   public final Object writeToParcel(Parcel parcel, Continuation continuation) {
      parcel.writeString(this.value);
      return Unit.INSTANCE;
   }
}
