package unnamed;

/**
 * Bit reader over a NAL unit payload that skips emulation prevention bytes (0x00 0x00 0x03).
 *
 * <p>There are two parallel sets of methods; they read alike but report bounds violations
 * through different precondition helpers. The constructor's {@code variant} picks the check
 * that runs on creation.
 */
public final class RbspBitReader {
    
    public int start;
    public int end;
    public int bitPos;
    public int bytePos;
    public byte[] buffer;

    /**
     * Both variants test the same position condition; they differ only in which precondition
     * helper reports a failure.
     */
    public RbspBitReader(byte[] source, int sourceStartOffset, int sourceEndOffset, byte variant) {
        this.buffer = source;
        this.start = sourceStartOffset;
        this.bytePos = sourceStartOffset;
        this.end = sourceEndOffset;
        this.bitPos = 0;
        if (variant == 1) {
            assertReadable();
        } else {
            assertInBounds();
        }
    }

    /** Returns whether {@code numBitsToRead} more bits can be read. */
    public boolean canReadBits(int numBitsToRead) {
        // Worked example: bytePos 2, bitPos 5, 12 bits gives limit byte 3, bit 9, which normalises
        // to byte 4, bit 1.
        int additionalBytesToRead = numBitsToRead / 8;
        int newByteLimit = bytePos + additionalBytesToRead;
        int newBitLimit = bitPos + numBitsToRead - (additionalBytesToRead * 8);
        if (newBitLimit > 7) {
            newByteLimit++;
            newBitLimit -= 8;
        }
        // Each emulation byte found pushes the limit one byte further. Jumping i by 3 in total is
        // enough, because the next two positions can't be preceded by 00 00.
        for (int i = bytePos + 1; i <= newByteLimit && newByteLimit <= end; i++) {
            // Check if we've read the 00 00 03 sequence.
            if (isEmulationPrevention(i)) {
                // Skip the emulation prevention byte.
                newByteLimit++;
                i += 2;
            }
        }
        // Reading may stop before end, or exactly at end only on a byte boundary.
        return newByteLimit < end || (newByteLimit == end && newBitLimit == 0);
    }

    /**
     * Returns whether more data follows: scans the next Exp-Golomb prefix and restores the
     * position afterwards.
     */
    public boolean hasMoreRbspData() {
        // Saves the position, because the scan below moves the reader.
        int marker = bytePos;
        int bitPos = this.bitPos;
        int ZeroBitCount;
        for (ZeroBitCount = 0; bytePos < end && !readBit(); ZeroBitCount++) {
            // just count
        }
        // Reaching end while counting zeros means no complete code follows.
        boolean TotalRbspBitsReadUnreal = bytePos == end;

        // Rewind back to initial values.
        bytePos = marker;
        this.bitPos = bitPos;

        // A code with n leading zeros is 2n + 1 bits long, measured from the saved position.
        if (!TotalRbspBitsReadUnreal && canReadBits(ZeroBitCount * 2 + 1)) {
            return true;
        }
        return false;
    }

    /**
     * Reads up to 32 bits.
     */
    public int readBits(int numBits) {
        // bitPos becomes the bit index just past the last bit read. Full bytes are taken while it
        // exceeds 8, and an exact 8 means the final byte is consumed whole.
        bitPos += numBits;
        int targetByte = 0;
        while (bitPos > 8) {
            bitPos -= 8;
            // Example: bitPos 3 and 10 bits gives 13, then 5. Byte 0 is shifted left 5, and byte 1
            // adds its top 5 bits below.
            targetByte |= (buffer[bytePos] & 0xFF) << bitPos;
            bytePos += 1;
            // Skip an emulation prevention byte.
            if (!isEmulationPrevention(bytePos)) {
                continue;
            }
            bytePos += 1;
        }
        targetByte |= (buffer[bytePos] & 0xFF) >> (8 - bitPos);
        // Drops bits that were read earlier. For 32 bits the shift is 0 and the mask is all ones.
        targetByte &= 0xFFFFFFFF >>> (32 - numBits);
        // The read ended on a byte boundary: move to the next byte and step over an emulation byte
        // there.
        if (bitPos == 8) {
            bitPos = 0;
            bytePos += 1;
            // Skip an emulation prevention byte.
            if (isEmulationPrevention(bytePos)) {
                bytePos += 1;
            }
        }
        assertInBounds();
        return targetByte;
    }

    /** Reads a single bit. */
    public boolean readBit() {
        // Bits are read MSB first: bitPos 0 tests 0x80.
        boolean res = (buffer[bytePos] & (0x80 >> bitPos)) != 0;
        advanceBit();
        return res;
    }

    /**
     * Skips bits, stepping over emulation prevention bytes.
     */
    public void skipBits(int numBits) {
        int oldBytePos = bytePos;
        bytePos += numBits / 8;
        bitPos += numBits - ((numBits / 8) * 8);
        if (bitPos > 7) {
            bytePos += 1;
            bitPos -= 8;
        }
        for (int i = oldBytePos + 1; i <= bytePos; i++) {
            // Check if we've read the 00 00 03 sequence.
            if (isEmulationPrevention(i)) {
                // Skip the emulation prevention byte.
                bytePos += 1;
                i += 2;
            }
        }
        assertInBounds();
    }

    /**
     * Returns whether the byte at the given position is an emulation prevention byte
     * (0x03 preceded by 0x00 0x00).
     */
    public boolean isEmulationPrevention(int bytePositionSchedule) {
        return start <= bytePositionSchedule - 2
                && bytePositionSchedule < end
                && buffer[bytePositionSchedule] == 3
                && buffer[bytePositionSchedule - 2] == 0x00
                && buffer[bytePositionSchedule - 1] == 0x00;
    }

    public void advanceBit() {
        bitPos += 1;
        if (bitPos == 8) {
            bitPos = 0;
            // When crossing into a new byte, an emulation byte there is skipped by moving two.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        assertInBounds();
    }

    public void assertInBounds() {
        // Valid: inside [0, end), or exactly at end with no partial byte.
        androidx.media3.common.util.Assertions.checkState(
                bytePos >= 0 && (bytePos < end || (bytePos == end && bitPos == 0)));
    }

    /** Reads an unsigned exponential Golomb encoded number. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }

        // n zeros, a 1, then n bits gives 2^n - 1 + bits. For example, 00111 gives 3 + 3 = 6.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * Reads a signed exponential Golomb encoded number.
     *
     * @return The next signed exponential Golomb encoded number in the bit stream.
     */
    public int readSignedExpGolomb() {
        int result = readUnsignedExpGolomb();
        // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        return ((result % 2) == 0 ? -1 : 1) * ((result + 1) / 2);
    }

    /**
     * Skips bits, stepping over emulation prevention bytes; uses the second bounds check.
     */
    public void skipEscapedBits(int numBits) {
        int oldBytePos = bytePos;
        bytePos += numBits / 8;
        bitPos += numBits - ((numBits / 8) * 8);
        if (bitPos > 7) {
            bytePos += 1;
            bitPos -= 8;
        }
        for (int i = oldBytePos + 1; i <= bytePos; i++) {
            // Check if we've read the 00 00 03 sequence.
            if (isEmulationPreventionAt(i)) {
                // Skip the emulation prevention byte.
                bytePos += 1;
                i += 2;
            }
        }
        assertReadable();
    }

    /** Skips a single bit; uses the second bounds check. */
    public void advanceBitStrict() {
        bitPos += 1;
        if (bitPos == 8) {
            bitPos = 0;
            bytePos += isEmulationPreventionAt(bytePos + 1) ? 2 : 1;
        }
        assertReadable();
    }

    /** Returns whether {@code numBitsToRead} more bits can be read; uses the second set of helpers. */
    public boolean canReadBitsChecked(int numBitsToRead) {
        int additionalBytesToRead = numBitsToRead / 8;
        int newByteLimit = bytePos + additionalBytesToRead;
        int newBitLimit = bitPos + numBitsToRead - (additionalBytesToRead * 8);
        if (newBitLimit > 7) {
            newByteLimit++;
            newBitLimit -= 8;
        }
        for (int i = bytePos + 1; i <= newByteLimit && newByteLimit <= end; i++) {
            if (isEmulationPreventionAt(i)) {
                newByteLimit++;
                i += 2;
            }
        }
        return newByteLimit < end || (newByteLimit == end && newBitLimit == 0);
    }

    /**
     * Reads up to 32 bits; uses the second bounds check.
     */
    public int readBitsChecked(int numBits) {
        byte[] tempBuffer = buffer;
        bitPos += numBits;
        int targetByte = 0;
        while (bitPos > 8) {
            bitPos -= 8;
            targetByte |= (tempBuffer[bytePos] & 0xFF) << bitPos;
            // Checks the next byte before moving, so an emulation byte is stepped over along with
            // the current one.
            bytePos += isEmulationPreventionAt(bytePos + 1) ? 2 : 1;
        }
        targetByte |= (tempBuffer[bytePos] & 0xFF) >> (8 - bitPos);
        targetByte &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitPos == 8) {
            bitPos = 0;
            bytePos += isEmulationPreventionAt(bytePos + 1) ? 2 : 1;
        }
        assertReadable();
        return targetByte;
    }

    /** Reads a single bit; like {@link #readBit()} but uses the second bounds check. */
    public boolean readFlag() {
        boolean res = (buffer[bytePos] & (0x80 >> bitPos)) != 0;
        advanceBitStrict();
        return res;
    }

    /** Reads a signed exponential Golomb encoded number; uses the second bounds check. */
    public int readSignedExpGolombChecked() {
        int result = readUnsignedExpGolombChecked();
        return ((result % 2) == 0 ? -1 : 1) * ((result + 1) / 2);
    }

    /** Reads an unsigned exponential Golomb encoded number; uses the second bounds check. */
    public int readUnsignedExpGolombChecked() {
        int leadingZeros = 0;
        while (!readFlag()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBitsChecked(leadingZeros) : 0);
    }

    public boolean isEmulationPreventionAt(int bytePositionSchedule) {
        // Needs two prior bytes at or after start, so the first two bytes of the range never count
        // as emulation bytes.
        return start <= bytePositionSchedule - 2
                && bytePositionSchedule < end
                && buffer[bytePositionSchedule] == 3
                &&  buffer[bytePositionSchedule - 2] == 0x00
                && buffer[bytePositionSchedule - 1] == 0x00;
    }

    public void assertReadable() {
        // Same condition as assertInBounds.
        androidx.media3.common.util.Assertions.checkState(bytePos >= 0 && (bytePos < end || (bytePos == end && bitPos == 0)));
    }
}
