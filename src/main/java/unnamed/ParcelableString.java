package unnamed;

import android.os.Parcel;

public final class ParcelableString implements FilterParams {
   public String value;

   @Override
   public final Object readFromParcel(Parcel parcel, Continuation2 continuation) {
      // A null string from the parcel is stored as "", so value is non-null after a read.
      String read = parcel.readString();
      String result;
      if(read == null) {
         result = "";
      } else {
         result = read;
      }

      this.value = result;
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object writeToParcel(Parcel parcel, Continuation2 continuation) {
      // If value is null here, it is written as null and reads back as "".
      parcel.writeString(this.value);
      return UnitValue.INSTANCE;
   }
}
