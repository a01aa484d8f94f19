/*
 * Writes fields into an Android Parcel in a tagged layout. Each field starts with an int holding
 * the field id in the low 16 bits and a size in the high 16 bits. Fixed-size values put their byte
 * size straight into the tag. Variable-size values put 0xFFFF there instead and are followed by a
 * length placeholder; beginHeader writes the placeholder and endHeader fills it in after the
 * content, so every variable-size writer must pair the two calls. Null values are skipped, or
 * written as a zero-size tag when writeNull is set. The class also holds helpers unrelated to
 * parcels: modifier chaining, session buffer creation, checked multiplication and hash mixing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import androidx.compose.ui.Modifier;

public abstract class ParcelWriter2 {
   /**
    * Appends a focus event element wrapping the callback and returns the combined modifier; the
    * input modifier is left as it is.
    */
   public static final Modifier chainWith(Modifier modifier, UnaryCallback focusRequester) {
      return modifier.then(new FocusEventElement(focusRequester));
   }

   public static void writeBinder(Parcel parcel, int parcelableId, IBinder binder) {
      if (binder != null) {
         int start = beginHeader(parcel, parcelableId);
         parcel.writeStrongBinder(binder);
         endHeader(parcel, start);
      }
   }

   /**
    * For a null bundle, writeNull chooses between omitting the field and writing a tag with size
    * 0.
    */
   public static void writeBundle(Parcel parcel, int parcelableId, Bundle source, boolean writeNull) {
      if (source == null) {
         if (writeNull) {
            writeTag(parcel, parcelableId, 0);
         }

      } else {
         int start = beginHeader(parcel, parcelableId);
         parcel.writeBundle(source);
         endHeader(parcel, start);
      }
   }

   public static void writeByteArray(Parcel parcel, int parcelableId, byte[] bytes, boolean writeNull) {
      if (bytes == null) {
         if (writeNull) {
            writeTag(parcel, parcelableId, 0);
         }

      } else {
         int start = beginHeader(parcel, parcelableId);
         parcel.writeByteArray(bytes);
         endHeader(parcel, start);
      }
   }

   /**
    * Writes the outer count first, then each inner array through the platform's own
    * length-prefixed byte array format.
    */
   public static void writeByteArrays(Parcel parcel, int parcelableId, byte[][] byteArrays) {
      if (byteArrays != null) {
         int start = beginHeader(parcel, parcelableId);
         int length = byteArrays.length;
         parcel.writeInt(length);

         for (int i = 0; i < length; ++i) {
            parcel.writeByteArray(byteArrays[i]);
         }

         endHeader(parcel, start);
      }
   }

   /**
    * Flag bit 4 replaces the settings handler with its default, and bit 8 does the same for the
    * file data handler. Both booleans after the first are always passed as true.
    */
   public static SessionBuffers create(boolean useHyperTransport, SettingsFrameHandler onSettingsFrame, FileDataHandler onFTPFileData, int flags) {
      if ((flags & 4) != 0) {
         onSettingsFrame = SettingsFrameHandler.DEFAULT;
      }

      if ((flags & 8) != 0) {
         onFTPFileData = FileDataHandler.DEFAULT;
      }

      return new SessionBuffers(useHyperTransport, true, true, onSettingsFrame, onFTPFileData, FileDataPolicy.DEFAULT);
   }

   /**
    * A float occupies 4 bytes, so its size goes inline in the tag and no length placeholder is
    * needed.
    */
   public static void writeFloat(Parcel parcel, int parcelableId, Float fl) {
      if (fl != null) {
         writeTag(parcel, parcelableId, 4);
         parcel.writeFloat(fl);
      }
   }

   public static void writeIntArray(Parcel parcel, int parcelableId, int[] value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            writeTag(parcel, parcelableId, 0);
         }

      } else {
         int start = beginHeader(parcel, parcelableId);
         parcel.writeIntArray(value);
         endHeader(parcel, start);
      }
   }

   /**
    * Each element is cast to Integer and unboxed, so a null element throws NullPointerException.
    */
   public static void writeIntList(Parcel parcel, List values, int parcelableId) {
      if (values != null) {
         int start = beginHeader(parcel, parcelableId);
         int size = values.size();
         parcel.writeInt(size);

         for (int i = 0; i < size; ++i) {
            parcel.writeInt((Integer) values.get(i));
         }

         endHeader(parcel, start);
      }
   }

   public static void writeInteger(Parcel parcel, int parcelableId, Integer value) {
      if (value != null) {
         writeTag(parcel, parcelableId, 4);
         parcel.writeInt(value);
      }
   }

   public static void writeLong(Parcel parcel, int parcelableId, Long value) {
      if (value != null) {
         writeTag(parcel, parcelableId, 8);
         parcel.writeLong(value);
      }
   }

   /**
    * The Parcelable writes itself between the header calls; endHeader then records however many
    * bytes it used.
    */
   public static void writeParcelable(Parcel parcel, int parcelableId, Parcelable p, int parcelableFlags) {
      if (p != null) {
         int start = beginHeader(parcel, parcelableId);
         p.writeToParcel(parcel, parcelableFlags);
         endHeader(parcel, start);
      }
   }

   public static void writeString(Parcel parcel, int parcelableId, String value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            writeTag(parcel, parcelableId, 0);
         }

      } else {
         int start = beginHeader(parcel, parcelableId);
         parcel.writeString(value);
         endHeader(parcel, start);
      }
   }

   public static void writeStringArray(Parcel parcel, int parcelableId, String[] value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            writeTag(parcel, parcelableId, 0);
         }

      } else {
         int start = beginHeader(parcel, parcelableId);
         parcel.writeStringArray(value);
         endHeader(parcel, start);
      }
   }

   public static void writeStringList(Parcel parcel, List values, int parcelableId) {
      if (values != null) {
         int start = beginHeader(parcel, parcelableId);
         parcel.writeStringList(values);
         endHeader(parcel, start);
      }
   }

   /**
    * For each element, 0 marks a null. Otherwise a 1 is written as a placeholder and then
    * overwritten with the byte length that writeToParcel produced. For example, an item that
    * writes 12 bytes leaves 12 in that slot.
    */
   public static void writeParcelableArray(Parcel parcel, int parcelableId, Parcelable[] value, int parcelableFlags) {
      if (value != null) {
         int start = beginHeader(parcel, parcelableId);
         int length = value.length;
         parcel.writeInt(length);

         for (int i = 0; i < length; ++i) {
            Parcelable item = value[i];
            if (item == null) {
               parcel.writeInt(0);
            } else {
               int sizePosition = parcel.dataPosition();
               parcel.writeInt(1);
               int itemStart = parcel.dataPosition();
               item.writeToParcel(parcel, parcelableFlags);
               int itemEnd = parcel.dataPosition();
               // Jumps back to patch the placeholder, then the next step restores the end position
               // so later writes append rather than overwrite.
               parcel.setDataPosition(sizePosition);
               parcel.writeInt(itemEnd - itemStart);
               parcel.setDataPosition(itemEnd);
            }
         }

         endHeader(parcel, start);
      }
   }

   /**
    * Uses the same per-item layout as writeParcelableArray but always writes with flags 0.
    */
   public static void writeParcelableList(Parcel parcel, List list, int parcelableId) {
      if (list != null) {
         int start = beginHeader(parcel, parcelableId);
         int size = list.size();
         parcel.writeInt(size);

         for (int i = 0; i < size; ++i) {
            Parcelable item = (Parcelable) list.get(i);
            if (item == null) {
               parcel.writeInt(0);
            } else {
               int sizePosition = parcel.dataPosition();
               parcel.writeInt(1);
               int itemStart = parcel.dataPosition();
               item.writeToParcel(parcel, 0);
               int itemEnd = parcel.dataPosition();
               parcel.setDataPosition(sizePosition);
               parcel.writeInt(itemEnd - itemStart);
               parcel.setDataPosition(itemEnd);
            }
         }

         endHeader(parcel, start);
      }
   }

   /**
    * The product is computed in 64 bits, so overflow is detected instead of wrapping. For example,
    * 65536 * 65536 = 4294967296 is out of range and throws.
    */
   public static int multiplyExact(int a, int b) {
      long result = (long) a * (long) b;
      if (result >= -2147483648L && result <= 2147483647L) {
         return (int) result;
      } else {
         throw new ArithmeticException(Texts.concat(a, b, "Multiplication overflows an int: ", " * "));
      }
   }

   /**
    * Scrambles the hash code by multiplying, rotating left by 15 and multiplying again. A null
    * target hashes as 0 and stays 0. Casting each long product to int keeps the low 32 bits, which
    * equals wrapped int multiplication.
    */
   public static int hashObject(Object target) {
      int defaultSeed = 0;
      int h = Integer.rotateLeft((int) ((long) (target == null ? defaultSeed : target.hashCode()) * -862048943L), 15);
      return (int) ((long) h * 461845907L);
   }

   /**
    * For id 3 and size 4 this writes 3 | 4 << 16 = 262147.
    */
   public static void writeTag(Parcel parcel, int parcelableId, int tag) {
      parcel.writeInt(parcelableId | tag << 16);
   }

   /**
    * -65536 sets the high 16 bits to all ones, marking that an explicit length int follows. The
    * returned position is just after the zero placeholder and must be passed to endHeader.
    */
   public static int beginHeader(Parcel parcel, int parcelableId) {
      parcel.writeInt(parcelableId | -65536);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   /**
    * start - 4 is the placeholder's position. For example, with start 8 and end 20, it writes 12
    * at position 4 and then moves back to 20.
    */
   public static void endHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }
}
