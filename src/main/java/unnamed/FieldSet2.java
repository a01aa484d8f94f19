/*
 * Holds fields in a SortedFieldMap and provides two static helpers: one writes a single field
 * value with its tag to an OutputWriter, the other computes the byte count that write produces.
 * Both helpers switch on the FieldKind ordinal with the same case order. Any change to how a kind
 * is written must be matched in its size case, or sizes and output drift apart. Instances compare
 * and hash by their map contents. makeImmutable freezes an empty map and sets initialized, so
 * later calls return at once.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet2 {
   /**
    * The map is the only state equals and hashCode look at.
    */
   public final SortedFieldMap fields;
   /**
    * Set by makeImmutable; once true, makeImmutable returns without touching the map.
    */
   public boolean initialized;

   static {
      new FieldSet2(0);
   }

   public FieldSet2() {
      this.fields = new SortedFieldMap();
   }

   public FieldSet2(int unused) {
      this.fields = new SortedFieldMap();
      this.makeImmutable();
      // The second call returns immediately because the first one already set initialized.
      this.makeImmutable();
   }

   /**
    * The value must be the boxed type its case casts to, or a ClassCastException is thrown. For
    * the numeric kinds a null value fails on unboxing.
    */
   public static void writeField(OutputWriter writer, FieldKind type, int fieldNumber, Object value) throws IOException {
      if (type != FieldKind.GROUP) {
         // The tag uses the kind's own wireType and is written before any payload. An unmatched
         // ordinal reaches default and leaves only this tag written.
         writer.writeTag(fieldNumber, type.wireType);
         ValueKind valueKind = ValueKind.INT;
         switch (type.ordinal()) {
            case 0:
               // Raw bits keep NaN payloads unchanged; a double goes out as 8 fixed bytes and a
               // float as 4.
               writer.writeFixed64(Double.doubleToRawLongBits((Double) value));
               return;
            case 1:
               writer.writeFixed32(Float.floatToRawIntBits((Float) value));
               return;
            case 2:
               writer.writeVarint64((Long) value);
               return;
            case 3:
               writer.writeVarint64((Long) value);
               return;
            case 4:
               writer.writeInt32((Integer) value);
               return;
            case 5:
               writer.writeFixed64((Long) value);
               return;
            case 6:
               writer.writeFixed32((Integer) value);
               return;
            case 7:
               // A boolean is a single byte, 1 for true and 0 for false.
               writer.writeByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
               return;
            case 8:
               // This kind accepts either a ByteBlock or a String; anything else fails the String
               // cast.
               if (value instanceof ByteBlock) {
                  writer.writeBytes((ByteBlock) value);
               } else {
                  writer.writeString((String) value);
               }
               return;
            case 9:
               ((LiteMessage) (MessageValue) value).writeTo(writer);
               return;
            case 10:
               writer.writeMessage((MessageValue) value);
               return;
            case 11:
               if (value instanceof ByteBlock) {
                  writer.writeBytes((ByteBlock) value);
               } else {
                  byte[] bytes = (byte[]) value;
                  writer.writeByteArray(bytes.length, bytes);
               }
               return;
            case 12:
               writer.writeVarint32((Integer) value);
               return;
            case 13:
               // An enum value may be a NumberedEnum, which is written as its number, or a plain
               // Integer.
               if (value instanceof NumberedEnum) {
                  writer.writeInt32(((NumberedEnum) value).number());
               } else {
                  writer.writeInt32((Integer) value);
               }
               return;
            case 14:
               writer.writeFixed32((Integer) value);
               return;
            case 15:
               writer.writeFixed64((Long) value);
               return;
            case 16: {
               // zigzag-encoded signed value
               int intValue = (Integer) value;
               // Worked: -1 gives (-1 >> 31) ^ -2 = -1 ^ -2 = 1, and 1 gives 0 ^ 2 = 2, so small
               // negative values stay short varints.
               writer.writeVarint32(intValue >> 31 ^ intValue + intValue);
               return;
            }
            case 17: {
               // zigzag-encoded signed value
               long longValue = (Long) value;
               writer.writeVarint64(longValue >> 63 ^ longValue + longValue);
               return;
            }
            default:
               return;
         }
      } else {
         // groups are framed by a start tag (3) and an end tag (4)
         MessageValue message = (MessageValue) value;
         // The body between the two tags carries no length, so it ends only at the end tag with
         // the same field number.
         writer.writeTag(fieldNumber, 3);
         ((LiteMessage) message).writeTo(writer);
         writer.writeTag(fieldNumber, 4);
      }
   }

   /**
    * The labeled blocks choose how valueSize is finished. break sized keeps the value set in the
    * case, or the default 4. break eightBytes sets 8. A plain break leaves the switch for the
    * length-delimited sum of prefix and payload.
    */
   public static int computeFieldSize(FieldKind type, int fieldNumber, Object value) {
      // varint sizes are computed scaled by 64, hence the ">>> 6"
      int tagSize = VarintMath.intSizeBits(fieldNumber << 3, 9, 352) >>> 6;
      if (type == FieldKind.GROUP) {
         // GROUP counts the tag twice, once for the start tag and once for the end tag.
         tagSize += tagSize;
      }
      ValueKind valueKind = ValueKind.INT;
      int ordinal = type.ordinal();
      // Ordinals 1, 6 and 14 break to sized without setting a size, so they keep this 4.
      int valueSize = 4;
      sized: {
         eightBytes: {
            int bits;
            int length;
            int lengthBits;
            int leadingZeros;
            switch (ordinal) {
               case 0:
                  ((Double) value).getClass();
                  break eightBytes;
               case 1:
                  ((Float) value).getClass();
                  break sized;
               case 2:
                  leadingZeros = Long.numberOfLeadingZeros((Long) value);
                  // Worked: 0 has 64 leading zeros, giving (640 - 576) >>> 6 = 1 byte; 300 has 55,
                  // giving 145 >>> 6 = 2; any negative has 0, giving 10.
                  valueSize = 640 - leadingZeros * 9 >>> 6;
                  break sized;
               case 3:
                  leadingZeros = Long.numberOfLeadingZeros((Long) value);
                  valueSize = 640 - leadingZeros * 9 >>> 6;
                  break sized;
               case 4:
                  bits = VarintMath.longSizeBits(9, 640, ((Integer) value).intValue());
                  valueSize = bits >>> 6;
                  break sized;
               case 5:
                  ((Long) value).getClass();
                  break eightBytes;
               case 6:
                  ((Integer) value).getClass();
                  break sized;
               case 7:
                  ((Boolean) value).getClass();
                  valueSize = 1;
                  break sized;
               case 8:
                  if (value instanceof ByteBlock) {
                     length = ((ByteBlock) value).size();
                     lengthBits = VarintMath.intSizeBits(length, 9, 352);
                     // A plain break leaves the switch with length and lengthBits set for the sum
                     // below.
                     break;
                  }
                  length = TextEncoding.utf8Length((String) value);
                  lengthBits = VarintMath.intSizeBits(length, 9, 352);
                  break;
               case 9:
                  // Ordinal 9 counts only the body, matching writeField's unprefixed writeTo.
                  valueSize = ((LiteMessage) (MessageValue) value).computeSerializedSize(null);
                  break sized;
               case 10:
                  if (value instanceof LazyMessage) {
                     ((Object) null).getClass();
                     throw null;
                  }
                  length = ((LiteMessage) (MessageValue) value).computeSerializedSize(null);
                  lengthBits = VarintMath.intSizeBits(length, 9, 352);
                  break;
               case 11:
                  if (value instanceof ByteBlock) {
                     length = ((ByteBlock) value).size();
                     lengthBits = VarintMath.intSizeBits(length, 9, 352);
                     break;
                  }
                  length = ((byte[]) value).length;
                  lengthBits = VarintMath.intSizeBits(length, 9, 352);
                  break;
               case 12:
                  // Worked: 0 gives (352 - 288) >>> 6 = 1 byte, and any negative value has no
                  // leading zeros, giving 352 >>> 6 = 5 bytes.
                  valueSize = 352 - Integer.numberOfLeadingZeros((Integer) value) * 9 >>> 6;
                  break sized;
               case 13:
                  bits = value instanceof NumberedEnum ? VarintMath.longSizeBits(9, 640, ((NumberedEnum) value).number()) : VarintMath.longSizeBits(9, 640, ((Integer) value).intValue());
                  valueSize = bits >>> 6;
                  break sized;
               case 14:
                  ((Integer) value).getClass();
                  break sized;
               case 15:
                  ((Long) value).getClass();
                  break eightBytes;
               case 16: {
                  int intValue = (Integer) value;
                  // The value is zigzag-encoded exactly as in writeField, so the size matches the
                  // bytes written.
                  bits = VarintMath.intSizeBits(intValue >> 31 ^ intValue + intValue, 9, 352);
                  valueSize = bits >>> 6;
                  break sized;
               }
               case 17: {
                  long longValue = (Long) value;
                  bits = VarintMath.longSizeBits(9, 640, longValue >> 63 ^ longValue + longValue);
                  valueSize = bits >>> 6;
                  break sized;
               }
               default:
                  Assertions.fail("There is no way to get here, but the compiler thinks otherwise.");
                  return 0;
            }
            // length-delimited value: length prefix plus payload
            valueSize = (lengthBits >>> 6) + length;
            break sized;
         }
         // Reached only through break eightBytes, from ordinals 0, 5 and 15.
         valueSize = 8;
      }
      return valueSize + tagSize;
   }

   public final void makeImmutable() {
      if (!this.initialized) {
         SortedFieldMap map = this.fields;
         int count = map.entryCount;
         // With an empty map, the map is marked immutable once and initialized is set, so a repeat
         // call does nothing.
         if (count > 0) {
            map.firstArrayEntry();
            throw null;
         }
         if (!map.immutable) {
            Object[] entries = map.entries;
            if (entries != null && count > 0) {
               throw Failures.unexpectedEntry(entries[0]);
            }
            map.immutable = true;
         }
         this.initialized = true;
      }
   }

   @Override
   public final Object clone() {
      // For an empty map the copy is a new, still-mutable set, since makeImmutable is not called
      // on it.
      FieldSet2 copy = new FieldSet2();
      SortedFieldMap map = this.fields;
      if (map.entryCount > 0) {
         map.firstArrayEntry();
         throw null;
      }
      return copy;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof FieldSet2) {
               SortedFieldMap otherFields = ((FieldSet2) other).fields;
               SortedFieldMap ownFields = this.fields;
               ownFields.getClass();
               int count = ownFields.entryCount;
               otherFields.getClass();
               // Sets match only when they hold the same number of entries with the same keys and
               // each value is equal, where a null value matches only null. break matched skips
               // result = false and yields true; the inner break leaves the loop on the first
               // mismatch and yields false.
               if (count == otherFields.entryCount && ownFields.keySet().equals(otherFields.keySet())) {
                  Iterator iterator = ownFields.entrySet().iterator();

                  while (true) {
                     if (!iterator.hasNext()) {
                        break matched;
                     }

                     Map.Entry entry = (Map.Entry) iterator.next();
                     Object key = entry.getKey();
                     Object entryValue = entry.getValue();
                     Object otherValue = otherFields.get(key);
                     if (entryValue == null ? otherValue != null : !entryValue.equals(otherValue)) {
                        break;
                     }
                  }
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // Delegates to the map, so the hash follows the same contents that equals compares.
      return this.fields.hashCode();
   }
}
