/*
 * Carries a mask key, a preview width and height and a list of WhitenFixApplyOperate items,
 * compared by value. writeToParcel writes the key, the width, the height and then the items as a
 * parcelable array. readFromParcel reads them back in that same order, so the two methods must
 * change together. Both take a Continuation but finish without suspending and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralbenex.bodybeautify.controller.whitenfix.WhitenFixApplyOperate;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class WhitenFixData implements FilterParams {
   /**
    * All fields start unset: equals and hashCode dereference maskKey and operateList, and
    * writeToParcel dereferences operateList, so set the fields or call readFromParcel first.
    */
   public String maskKey;
   public int previewWidth;
   public int previewHeight;
   public List<WhitenFixApplyOperate> operateList;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof WhitenFixData)) {
         result = false;
      } else {
         WhitenFixData that = (WhitenFixData)other;
         result = this.maskKey.equals(that.maskKey) && this.previewWidth == that.previewWidth && this.previewHeight == that.previewHeight && this.operateList.equals(that.operateList);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds in the key, width, height and list in that order, using IntHasher with factor 31.
      int result = this.maskKey.hashCode() * 31;
      int withWidth = IntHasher.hashInt(this.previewWidth, result, 31);
      int withHeight = IntHasher.hashInt(this.previewHeight, withWidth, 31);
      return this.operateList.hashCode() + withHeight;
   }

   @Override
   public final Object readFromParcel(Parcel parcel, Continuation continuation) {
      String key = parcel.readString();
      // A null string becomes "", so a key written as null reads back as "".
      this.maskKey = key == null ? "" : key;
      this.previewWidth = parcel.readInt();
      this.previewHeight = parcel.readInt();
      Parcelable[] parcelables;
      // From API 33 the typed overload is used; older releases use the form that takes only a
      // class loader.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         parcelables = parcel.readParcelableArray(WhitenFixApplyOperate.class.getClassLoader(), WhitenFixApplyOperate.class);
      } else {
         parcelables = parcel.readParcelableArray(WhitenFixApplyOperate.class.getClassLoader());
      }

      List operates;
      if (parcelables != null) {
         Iterable items = ArraysKt.asIterable(parcelables);
         ArrayList filtered = new ArrayList();
         operates = filtered;

         // Entries that are not WhitenFixApplyOperate, nulls included, are dropped; a missing
         // array gives an empty list.
         for (Object item : items) {
            if (item instanceof WhitenFixApplyOperate) {
               filtered.add(item);
            }
         }
      } else {
         operates = CollectionsKt.emptyList();
      }

      this.operateList = operates;
      return Unit.INSTANCE;
   }

   @Override
   public final String toString() {
      String maskKey = this.maskKey;
      int previewWidth = this.previewWidth;
      int previewHeight = this.previewHeight;
      List operateList = this.operateList;
      StringBuilder builder = new StringBuilder("WhitenFixData(maskKey=").append(maskKey).append(", previewWidth=").append(previewWidth).append(", previewHeight=");
      builder.append(previewHeight);
      builder.append(", operateList=");
      builder.append(operateList);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final Object writeToParcel(Parcel parcel, Continuation continuation) {
      parcel.writeString(this.maskKey);
      parcel.writeInt(this.previewWidth);
      parcel.writeInt(this.previewHeight);
      // toArray into a WhitenFixApplyOperate array throws ArrayStoreException if the list holds
      // another type; the write flags are 0.
      parcel.writeParcelableArray((Parcelable[])this.operateList.toArray(new WhitenFixApplyOperate[0]), 0);
      return Unit.INSTANCE;
   }
}
