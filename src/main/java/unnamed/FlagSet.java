/*
 * Immutable list of flag entries decoded from a BinaryReader. read takes a count, then for each
 * entry a header long whose upper bits are either a name marker or an id delta against the last
 * nonzero id, followed by a payload chosen by the type bits. Equality and hashing depend only on
 * the entry list.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
   public static final FlagSet EMPTY;
   public final ReadOnlyList flags;

   static {
      int state = ReadOnlyList.STATE;
      EMPTY = new FlagSet(EmptyReadOnlyList.INSTANCE);
   }

   public FlagSet(ReadOnlyList flags) {
      this.flags = flags;
   }

   public static FlagSet read(BinaryReader reader) throws IOException {
      int count = reader.readInt();
      // A negative count fails through Assertions3.fail and returns null; a count of zero yields
      // an empty list.
      if (count >= 0) {
         int state = ReadOnlyList.STATE;
         ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
         // Holds the last nonzero id; named entries have id 0 and leave it unchanged. Example:
         // deltas 5 then 3 give ids 5 and 8.
         long previousId = 0L;

         for(int index = 0; index < count; ++index) {
            // Low 3 bits of the header hold the type, the rest the id delta (0 means a named flag)
            long header = reader.readLong();
            int headerBits = (int)header;
            long delta = header >>> 3;
            long id;
            String name;
            if (delta == 0L) {
               name = reader.readString();
               id = 0L;
            } else {
               id = delta + previousId;
               // The limit is 2^61 - 1, the largest value that fits above the three type bits of a
               // 64-bit header.
               if (id > 2305843009213693951L) {
                  Assertions3.fail("Flag name larger than max size");
                  return null;
               }
               name = null;
            }

            int type = headerBits & 7;
            FlagEntry entry;
            // Types 0 and 1 carry no payload, 2 reads a long, 3 a double stored as raw bits, 4 a
            // string and 5 bytes; 6 and 7 fail and return null.
            if (type != 0 && type != 1) {
               if (type != 2) {
                  if (type != 3) {
                     if (type != 4) {
                        if (type != 5) {
                           int length = String.valueOf(type).length();
                           Assertions3.fail(StringHelper.appendAndBuild(new StringBuilder(length + 23), "Unrecognized flag type ", type));
                           return null;
                        }
                        byte[] bytes = reader.readBytes();
                        entry = new FlagEntry(id, name, type, 0L, bytes);
                     } else {
                        String text = reader.readString();
                        entry = new FlagEntry(id, name, type, 0L, text);
                     }
                  } else {
                     entry = new FlagEntry(id, name, type, Double.doubleToRawLongBits(reader.readDouble()), null);
                  }
               } else {
                  entry = new FlagEntry(id, name, type, reader.readLong(), null);
               }
            } else {
               entry = new FlagEntry(id, name, type, 0L, null);
            }

            long entryId = entry.id;
            if (entryId != 0L) {
               previousId = entryId;
            }

            builder.add(entry);
         }

         return new FlagSet(builder.build());
      } else {
         Assertions3.fail("Negative number of flags");
         return null;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof FlagSet) {
         ReadOnlyList otherFlags = ((FlagSet)o).flags;
         return this.flags.equals(otherFlags);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Lazy2.hashOf(this.flags);
   }
}
