package unnamed;

/**
 * Wraps a byte array, providing methods that allow it to be read as a bitstream.
 */
public final class BitArrayReader {
  public byte[] data;

  /**
   * Index of the byte holding the next bit; the bit position is byteOffset * 8 + bitOffset.
   */
  public int byteOffset;

  /**
   * Bit within data[byteOffset], 0 to 7, counted from the most significant bit, matching 0x80 >>
   * bitOffset.
   */
  public int bitOffset;

  // Used as end index for the bitOffset and byteOffset position properties when reading the array.
  public int limit;

  /**
   * Starts empty with limit 0, so any read fails until reset supplies data.
   */
  public BitArrayReader() {
    data = MediaUtil.EMPTY_BYTES;
  }

  /**
   * Creates a new instance that contains the provided {@code data}.
   */
  public BitArrayReader(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /**
   * Re-initializes the instance with the data of the provided {@code byteWriter}.
   */
  public final void reset(ParsableByteArray byteWriter) {
    byte[] data = byteWriter.data;
    int limit = byteWriter.limit;

    this.data = data;
    byteOffset = 0;
    bitOffset = 0;
    this.limit = limit;

    // Reading resumes at byteWriter.size bytes, converted to bits. This must not exceed 8 * limit,
    // or assertValidState throws.
    setPositionBits(byteWriter.size * 8);
  }

  /**
   * Returns the number of bits available for reading between the current {@code position} in bits
   * and the {@code limit}.
   */
  public final int getBitsLeft() {
    // Example: limit 4, byteOffset 1 and bitOffset 3 give 3 * 8 - 3 = 21 bits.
    return (limit - byteOffset) * 8 - bitOffset;
  }

  /**
   * Returns the {@code position} of the reader in bytes.
   * <p>
   * Must only be called when the position is byte aligned.
   */
  public final int getBytePosition() {
    StateAssertions.checkArgument(bitOffset == 0);
    return byteOffset;
  }

  /**
   * Sets the {@code position} of the reader in bits.
   * <p>
   * Must only be called with positions falling within the current {@code limit}, that is
   * {@code position <= 8 * limit}.
   *
   * @param position The position in bits, which must be positive and fall within the current {@code
   *                 limit}.
   */
  public final void setPositionBits(int position) {
    int newByteOffset = position / 8;
    byteOffset = newByteOffset;
    // Example: position 21 gives byteOffset 2 and bitOffset 5.
    bitOffset = position - (newByteOffset * 8);
    assertValidState();
  }

  /**
   * Skips a single bit in the bitstream.
   * <p>
   * Must only be called if the {@code position} will not surpass the {@code limit} after the
   * operation, that is {@code position < 8 * limit}.
   */
  public final void skipBit() {
    if (++bitOffset == 8) {
      bitOffset = 0;
      byteOffset += 1;
    }
    assertValidState();
  }

  /**
   * Skips {@code numBits} in the bitstream.
   * <p>
   * Must only be called if the {@code position} will not surpass the {@code limit} after the
   * operation, that is {@code position + numBits <= 8 * limit}.
   *
   * @param numBits The number of bits to skip.
   */
  public final void skipBits(int numBits) {
    // Example: bitOffset 6 and numBits 13 give one whole byte plus 5 bits. bitOffset becomes 11,
    // then wraps to 3 in the following byte.
    int numBytes = (numBits / 8);
    byteOffset += numBytes;
    bitOffset += numBits - (numBytes * 8);
    if (bitOffset > 7) {
      byteOffset++;
      bitOffset -= 8;
    }
    assertValidState();
  }

  /**
   * Reads the next bit as a boolean value, and advances the reading position by 1 bit.
   * <p>
   * Must only be called if there are enough bits available, that is if {@code getBitsLeft() > 0}.
   */
  public final boolean readBit() {
    boolean returnValue = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    skipBit();
    return returnValue;
  }

  /**
   * Reads the next {@code numBits} bits as an unsigned integer value, and advances the reading
   * position by {@code numBits}.
   * <p>
   * Returned value is between 0 and (2^numBits - 1).
   * Must only be called if there are enough bits available, that is if {@code getBitsLeft() >=
   * numBits}.
   *
   * @param numBits the number of bit to be included in the returned value
   */
  public final int readBits(int numBits) {
    // Returning early avoids masking with -1 >>> 32. Java treats that as a shift of 0, so the mask
    // would keep every bit.
    if (numBits == 0) {
      return 0;
    }

    int returnValue = 0;

    // Example: bitOffset 5 and numBits 6 make bitOffset 11. The loop takes the current byte
    // shifted left by 3, the next step adds the top 3 bits of the following byte, and the mask
    // keeps the low 6 bits.
    bitOffset += numBits;
    // The test is strictly greater than 8. A read ending exactly on a byte boundary takes its last
    // byte below, and the offsets then advance once bitOffset == 8.
    while (bitOffset > 8) {
      bitOffset -= 8;
      returnValue |= (data[byteOffset++] & 0xFF) << bitOffset;
    }
    returnValue |= (data[byteOffset] & 0xFF) >> 8 - bitOffset;

    int unusedBitsOffset = 32 - numBits;
    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }
    returnValue = (-1 >>> unusedBitsOffset) & returnValue;

    assertValidState();
    return returnValue;
  }

  /**
   * Reads the next {@code numBits} bits as an unsigned long value, and advances the reading
   * position by {@code numBits}.
   * <p>
   * Returned value is between 0 and (2^numBits - 1).
   * Must only be called if there are enough bits available, that is if {@code getBitsLeft() >=
   * numBits}.
   *
   * @param numBits the number of bit to be included in the returned value
   */
  public final long readLong(int numBits) {
    if (numBits <= 32) {
      return readBits(numBits) & 0xFFFFFFFFL;
    } else {
      // The bitstream is most significant bit first, so the upper numBits - 32 bits are read
      // before the low 32.
      return ((readBits(numBits - 32) & 0xFFFFFFFFL) << 32)
          | (0xFFFFFFFFL & readBits(32));
    }
  }

  /**
   * Reads the next {@code length} bits as array of bytes, and advances the
   * {@code position} by {@code length} bits.
   * <p>
   * Must only be called if there are enough bits available, that is if {@code getBitsLeft() >= length}.
   *
   * @param length length in bits to read from the buffer
   * @param buffer array of bytes containing either zeros or already set bits
   */
  public final void readBytes(int length, byte[] buffer) {
    int remainderBits = length & 7;
    int byteIndex = 0;
    while (byteIndex < (length >> 3)) {
      buffer[byteIndex] = (byte) (data[byteOffset++] << bitOffset);
      buffer[byteIndex] |= (byte) ((data[byteOffset] & 0xFF) >> (8 - bitOffset));
      byteIndex++;
    }

    if (remainderBits == 0) {
      return;
    }

    // Clear the top bits of the last byte that are about to be read.
    byte bitMask = (byte) (0xFF >> remainderBits);
    // Only the top remainderBits bits are cleared, so low bits the caller already set in this byte
    // survive.
    buffer[byteIndex] = (byte) (buffer[byteIndex] & bitMask);

    // Now we set the bits as needed
    if (bitOffset + remainderBits > 8) {
      // Remaining bits in next byte.
      buffer[byteIndex] |= (byte) ((data[byteOffset++] & 0xFF) << bitOffset);
      // Subtracting 8 here makes bitOffset, once remainderBits is added, the offset within the
      // following byte. Example: bitOffset 6 and remainderBits 4 take two bits from this byte and
      // leave bitOffset at 2, so the next byte's top 2 bits fill the rest.
      bitOffset -= 8;
    }
    bitOffset += remainderBits;

    // The byte cast drops any bits shifted above bit 7; those are the bits that came before the
    // old bitOffset.
    buffer[byteIndex] |= (byte) ((byte) ((data[byteOffset] & 0XFF) >> (8 - bitOffset) << (8 - remainderBits)));

    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }
    assertValidState();
  }

  /**
   * Moves the {@code position} to the next byte boundary.
   * <p>
   * If the position is already byte aligned, this method no-ops.
   */
  public final void byteAlign() {
    if (bitOffset == 0) {
      return;
    }

    bitOffset = 0;
    byteOffset++;

    assertValidState();
  }

  /**
   * Skips {@code numBytes} in the bitstream. Equivalent to calling {@code skipBits(8 * numBytes)}.
   * <p>
   * Must only be called when the position is byte aligned and if the {@code position}
   * will not surpass the {@code limit} after the operation, that is
   * {@code position + 8 * numBytes <= 8 * limit}.
   *
   * @param numBytes The number of bytes to skip.
   */
  public final void skipBytes(int numBytes) {
    StateAssertions.checkArgument(bitOffset == 0);
    byteOffset += numBytes;
    assertValidState();
  }

  public final void assertValidState() {
    // The position may equal the limit only when byte aligned, that is, exactly at the end.
    StateAssertions.checkArgument(byteOffset >= 0
        && (byteOffset < limit || (byteOffset == limit && bitOffset == 0)));
  }
}
