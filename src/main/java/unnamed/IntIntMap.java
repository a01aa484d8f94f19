/*
 * Open-addressing int-to-int map whose lookups check eight one-byte control entries at a time,
 * packed into longs. indexOf hashes a key into a 7-bit tag and a start slot, then probes groups
 * until it finds a match or an empty slot; get, getOrDefault and equals build on it. equals,
 * hashCode and toString walk the control words directly, treating any byte below 128 as an
 * occupied slot whose keys and values entries share its index. capacityMask wraps slot indices
 * with &, and controls must allow a read one word past any probed word.
 */
package unnamed;

public abstract class IntIntMap {
    public int[] keys;
    public int[] values;
    public long[] controls;
    public int size;
    public int capacityMask;

    public final int indexOf(int key) {
        int hashCode = Integer.hashCode(key);
        // Mixes the high half into the low half and multiplies, so keys that differ only in high
        // bits still spread; the result feeds both the tag and the start slot.
        int scrambled = (hashCode ^ (hashCode >>> 16)) * (-862048943);
        int hash = scrambled ^ (scrambled >>> 16);
        // low 7 bits are stored in the control bytes, the rest selects the start slot
        int tag = hash & 0x7f;
        int mask = this.capacityMask;
        int probe = (hash >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] controls = this.controls;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            // When shift is 0, a Java long shift by 64 is a shift by 0 and would merge in the
            // whole next word. -(long)shift >> 63 is all ones for shift > 0 and zero for shift 0,
            // which drops that term. E.g. probe 10 gives word 1 and shift 16, so six bytes come
            // from controls[1] and two from controls[2].
            long low = controls[word] >>> shift;
            // read eight control bytes starting at the probe slot
            long group = ((controls[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // XOR with the tag repeated in all eight bytes leaves a zero byte exactly where a
            // control byte equals the tag; empty and deleted bytes have bit 7 set, so they never
            // equal a 7-bit tag.
            long matches = (tag * 72340172838076673L) ^ group;
            // The mask flags zero bytes by their high bit, and bits &= bits - 1 clears the lowest
            // flag on each pass. A borrow can also flag the byte beside a real match, so each
            // candidate is confirmed against keys.
            for (long bits = (~matches) & (matches - 72340172838076673L) & (-9187201950435737472L); bits != 0L; bits &= (bits - 1L)) {
                // The trailing-zero count divided by 8 is the byte within the group; adding probe
                // and masking wraps the index past the table end.
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probe) & mask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // an empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0L) {
                // -1 marks an absent key; callers test for index >= 0.
                return -1;
            }
            // The step grows by 8 each round, so probe starts move e.g. 5, 13, 29, 53 before
            // masking.
            step += 8;
            probe = (probe + step) & mask;
        }
    }

    public final int get(int key) {
        int index = indexOf(key);
        if (index >= 0) {
            return this.values[index];
        }
        // A missing key goes to mwd.m with the key in the message; if that call returns, the
        // result is 0.
        mwd.m(MiscUtils.appendInt(key, "Cannot find value for key "));
        return 0;
    }

    public final int getOrDefault(int key, int defaultValue) {
        int index = indexOf(key);
        // Unlike get, an absent key returns defaultValue without reporting anything.
        return index >= 0 ? this.values[index] : defaultValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntIntMap)) {
            return false;
        }
        IntIntMap intIntMap = (IntIntMap) other;
        // Size is compared first as a quick rejection; the rest only looks up this map's entries
        // in other.
        if (intIntMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] controls = this.controls;
        // The scan covers words 0 through controls.length - 2, e.g. groups 0 and 1 for three
        // words; a shorter array counts as equal.
        int length = controls.length - 2;
        if (length >= 0) {
            int group = 0;
            while (true) {
                // A word is skipped when every byte has bit 7 set and bit 0 clear, which the test
                // below checks by aligning each byte's bit 0 with its bit 7.
                long control = controls[group];
                // skip groups whose slots are all empty or deleted
                if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
                    // the last group holds seven slots
                    int slots = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A byte below 128 holds a tag and so marks an occupied slot; shifting
                        // control right by 8 brings the next slot's byte down.
                        if ((255 & control) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            int value = values[index];
                            int otherIndex = intIntMap.indexOf(key);
                            if (otherIndex < 0 || value != intIntMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        control >>= 8;
                    }
                    // Only the 7-slot last group ends the scan here; full groups fall through to
                    // the group == length test.
                    if (slots != 8) {
                        return true;
                    }
                }
                if (group == length) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        int[] values = this.values;
        long[] controls = this.controls;
        int length = controls.length - 2;
        if (length >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long control = controls[group];
                if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slots = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((control & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            int value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Summing key-value XORs does not depend on order, so equal maps with
                            // different slot layouts hash alike; e.g. {1=2} hashes to 3.
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        control >>= 8;
                    }
                    if (slots != 8) {
                        return hash;
                    }
                }
                if (group == length) {
                    return hash;
                }
                group++;
            }
        }
        // No group is scanned, which matches the empty sum.
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder().append('{');
        int count = 0;
        int[] keys = this.keys;
        int[] values = this.values;
        long[] controls = this.controls;
        int length = controls.length - 2;
        if (length >= 0) {
            int group = 0;
            while (true) {
                long control = controls[group];
                if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slots = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((control & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            int value = values[index];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            count++;
                            // Comparing count with size keeps a separator from following the last
                            // pair, e.g. {1=2, 3=4}.
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        control >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == length) {
                    break;
                }
                group++;
            }
        }
        return sb.append('}').toString();
    }
}
