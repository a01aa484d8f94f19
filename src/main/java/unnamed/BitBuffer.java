/*
 * Reads values bit by bit from a byte array, using one of two position layouts chosen by mode. In
 * mode 1, bytePos is the byte index, bitPos is the bit within that byte, endByte is the exclusive
 * byte limit, and bits are taken most significant first. In other modes, bitPos holds the byte
 * index, endByte the bit offset and bytePos the limit, and bits are taken from the low end of each
 * byte. Most reads move the position first and then pass a bounds result to a precondition helper.
 */
package unnamed;

public final class BitBuffer {
   public final byte mode;
   public byte[] data;
   public int bytePos;
   public int bitPos;
   public int endByte;

   public BitBuffer(byte[] data, byte mode) {
      this.mode = mode;
      // Both branches store the array and set bytePos to its length, which in a mode other than 1
      // serves as the read limit.
      switch (mode) {
         case 3:
            this.data = data;
            bytePos = data.length;
            return;
         default:
            this.data = data;
            bytePos = data.length;
            return;
      }
   }

   /**
    * Accepts a mode-1 position inside [0, endByte), or exactly at endByte with no partial bit;
    * e.g. endByte 4 allows bytePos 4 only when bitPos is 0.
    */
   public void checkBounds() {
      int bytePos = this.bytePos;
      boolean valid;
      if (bytePos >= 0) {
         int endByte = this.endByte;
         if (bytePos < endByte || bytePos == endByte && bitPos == 0) {
            valid = true;
         } else {
            valid = false;
         }
      } else {
         valid = false;
      }

      Preconditions2.checkStateNoArgs(valid);
   }

   public int getBitsRemaining() {
      // Counts the bits left before the limit in the mode-1 layout; e.g. endByte 10, bytePos 3 and
      // bitPos 5 give 7*8-5 = 51.
      return (endByte - bytePos) * 8 - bitPos;
   }

   public void alignToByte() {
      if (bitPos == 0) {
         return;
      }

      bitPos = 0;
      bytePos++;
      checkBounds();
   }

   public int getBytePosition() {
      // Only a byte-aligned position has a single byte index.
      Preconditions2.checkStateNoArgs(bitPos == 0);
      return bytePos;
   }

   public int getBitPosition() {
      return bytePos * 8 + bitPos;
   }

   public boolean readFlag() {
      // Mode 1 reads most significant bit first; other modes read from the low bit of the byte at bitPos.
      switch (mode) {
         case 1: {
            // The mask 128 >> bitPos picks a bit counted from the top, so bitPos 0 tests 0x80.
            boolean bit = (data[bytePos] & 128 >> bitPos) != 0;
            advanceBit();
            return bit;
         }
         default: {
            // Here bitPos indexes the byte and endByte is the shift, so the bit is counted from
            // the low end.
            boolean bit = ((data[bitPos] & 0xff) >> endByte & 1) == 1;
            advanceBits(1);
            return bit;
         }
      }
   }

   public int readBits(int count) {
      switch (mode) {
         case 1: {
            int result = 0;
            if (count != 0) {
               // Adds count first, then peels off whole bytes into high while more than 8 bits
               // remain. E.g. bitPos 3 and count 10: bitPos becomes 13, and one pass leaves it at
               // 5 with that byte shifted left 5 into high. The next byte's top 5 bits then fill
               // the low end, and the result is masked to 10 bits.
               this.bitPos += count;
               int high = 0;
               int bitPos;
               while (true) {
                  bitPos = this.bitPos;
                  if (bitPos <= 8) {
                     break;
                  }

                  bitPos -= 8;
                  this.bitPos = bitPos;
                  high |= (this.data[this.bytePos++] & 0xff) << bitPos;
               }

               byte[] data = this.data;
               int bytePos = this.bytePos;
               result = -1 >>> 32 - count & ((0xff & data[bytePos]) >> 8 - bitPos | high);
               if (bitPos == 8) {
                  this.bitPos = 0;
                  bytePos++;
                  this.bytePos = bytePos;
               }

               checkBounds();
               return result;
            }

            return result;
         }
         default: {
            int index = this.bitPos;
            // min is the number of bits available in the first byte. E.g. offset 6 and count 5:
            // two bits come from the first byte, the next byte is shifted left 2, and the result
            // is masked to 5 bits.
            int min = Math.min(count, 8 - endByte);
            byte[] data = this.data;
            int next = index + 1;
            int value = (data[index] & 0xff) >> endByte & 255 >> 8 - min;
            while (min < count) {
               value |= (data[next] & 0xff) << min;
               min += 8;
               next++;
            }

            advanceBits(count);
            return value & -1 >>> 32 - count;
         }
      }
   }

   public void readBitsInto(int bitCount, byte[] out) {
      // Copies bitCount bits in mode-1 order into out. Each full output byte joins the current
      // byte's low bits, shifted up, with the next byte's top bits.
      int fullBytes = bitCount >> 3;
      for (int i = 0; i < fullBytes; i++) {
         byte[] data = this.data;
         int bytePos = this.bytePos;
         int nextPos = this.bytePos = bytePos + 1;
         byte current = data[bytePos];
         int bitPos = this.bitPos;
         byte shifted = out[i] = (byte)(current << bitPos);
         out[i] = (byte)((0xff & data[nextPos]) >> 8 - bitPos | shifted);
      }

      int remaining = bitCount & 7;
      if (remaining == 0) {
         return;
      }

      // Clears the top remaining bits of the last output byte and keeps its low bits. E.g. bitPos
      // 6 and remaining 4: the current byte's low 2 bits fill the top and bitPos becomes -2. Then
      // newBitPos 2 brings the next byte's top 2 bits into bits 5 and 4.
      byte masked = out[fullBytes] &= 255 >> remaining;
      int bitPos = this.bitPos;
      if (bitPos + remaining > 8) {
         out[fullBytes] = (byte)(masked | (this.data[this.bytePos++] & 0xff) << bitPos);
         bitPos -= 8;
         this.bitPos = bitPos;
      }

      int newBitPos = bitPos + remaining;
      this.bitPos = newBitPos;
      byte[] data = this.data;
      int bytePos = this.bytePos;
      out[fullBytes] = (byte)((byte)((data[bytePos] & 0xff) >> 8 - newBitPos << 8 - remaining) | out[fullBytes]);
      if (newBitPos == 8) {
         this.bitPos = 0;
         bytePos++;
         this.bytePos = bytePos;
      }

      checkBounds();
   }

   public long readLong(int count) {
      // Up to 32 bits fit into one readBits call, widened as unsigned. E.g. count 40 reads the top
      // 8 bits first and then the low 32.
      if (count <= 32) {
         int value = readBits(count);
         String defaultString = CommonValues.DEFAULT_STRING;
         return value & 0xffffffffL;
      }

      int high = readBits(count - 32);
      int low = readBits(32);
      String defaultString = CommonValues.DEFAULT_STRING;
      return low & 0xffffffffL | (high & 0xffffffffL) << 32;
   }

   public void readBytes(int length, byte[] out) {
      Preconditions2.checkStateNoArgs(bitPos == 0);
      System.arraycopy(data, bytePos, out, 0, length);
      bytePos += length;
      checkBounds();
   }

   public void reset(int endByte, byte[] data) {
      this.data = data;
      bytePos = 0;
      bitPos = 0;
      this.endByte = endByte;
   }

   public void resetFrom(ByteReader reader) {
      byte[] data = reader.data;
      reset(reader.limit, data);
      setBitPosition(reader.position * 8);
   }

   public void setBitPosition(int position) {
      // Splits a bit position; e.g. 19 gives bytePos 2 and bitPos 3.
      bitPos = position - (bytePos = position / 8) * 8;
      checkBounds();
   }

   public void advanceBit() {
      if (++bitPos == 8) {
         bitPos = 0;
         bytePos++;
      }

      checkBounds();
   }

   public void advanceBits(int count) {
      switch (mode) {
         case 1: {
            // Moves by whole bytes, then carries any bit overflow. E.g. bytePos 2, bitPos 5 and
            // count 12 give bytePos 3 with bitPos 9, which becomes bytePos 4 with bitPos 1.
            int bytes = count / 8;
            int bytePos = this.bytePos + bytes;
            this.bytePos = bytePos;
            int bitPos = count - bytes * 8 + this.bitPos;
            this.bitPos = bitPos;
            if (bitPos > 7) {
               bytePos++;
               this.bytePos = bytePos;
               bitPos -= 8;
               this.bitPos = bitPos;
            }

            checkBounds();
            return;
         }
         default: {
            // Same carry in the other layout: bitPos advances as the byte index and endByte as the
            // bit offset, checked against the limit kept in bytePos.
            int bytes = count / 8;
            int index = bitPos + bytes;
            bitPos = index;
            int bit = count - bytes * 8 + endByte;
            endByte = bit;
            if (bit > 7) {
               index++;
               bitPos = index;
               bit -= 8;
               endByte = bit;
            }

            boolean valid;
            if (index >= 0) {
               int limit = this.bytePos;
               if (index < limit || index == limit && bit == 0) {
                  valid = true;
               } else {
                  valid = false;
               }
            } else {
               valid = false;
            }

            Preconditions2.checkStateNoArgs(valid);
            return;
         }
      }
   }

   public void skipBytes(int length) {
      Preconditions2.checkStateNoArgs(bitPos == 0);
      bytePos += length;
      checkBounds();
   }

   public boolean readBit() {
      int value = (data[bitPos] & 0xff) >> endByte;
      skipBits(1);
      return 1 == (value & 1);
   }

   public int readBitsUnchecked(int count) {
      int index = this.bitPos;
      int available = 8 - endByte;
      int next = index + 1;
      byte[] data = this.data;
      int min = Math.min(count, available);
      int value = (data[index] & 0xff) >> endByte & 255 >> 8 - min;
      while (min < count) {
         value |= (data[next] & 0xff) << min;
         min += 8;
         next++;
      }

      skipBits(count);
      return value & -1 >>> 32 - count;
   }

   public void skipBits(int count) {
      int index = this.bitPos;
      int bytes = count / 8;
      int newIndex = index + bytes;
      this.bitPos = newIndex;
      int bit = count - bytes * 8 + endByte;
      endByte = bit;
      if (bit > 7) {
         newIndex++;
         this.bitPos = newIndex;
         bit -= 8;
         endByte = bit;
      }

      boolean valid = false;
      if (newIndex >= 0) {
         int limit = this.bytePos;
         if (newIndex < limit || newIndex == limit && bit == 0) {
            valid = true;
         }
      }

      Preconditions4.checkCondition(valid);
   }

   /**
    * Mode 1 with endByte left at 0, so only position 0 passes checkBounds until reset gives a
    * limit.
    */
   public BitBuffer() {
      mode = 1;
      data = CommonValues.DEFAULT_BYTES;
   }

   public BitBuffer(byte[] data, int endByte) {
      mode = 1;
      this.data = data;
      this.endByte = endByte;
   }

   public BitBuffer(int bytePos, int bitPos) {
      mode = 0;
      this.bytePos = bytePos;
      this.bitPos = bitPos;
      data = new byte[bitPos * 2 - 1];
      endByte = 0;
   }
}
