/*
 * Stores protobuf fields the schema did not recognise as parallel tag and value arrays, and writes
 * or sizes them by wire type. Each tag packs the field number and wire type as number << 3 | type.
 * The type fixes the value's class: Long for 0 and 1, ByteData for 2, a nested UnknownFieldList
 * for group 3, and Integer for 5. Fields are appended only while isMutable is set, and
 * getSerializedSize caches its total in memoizedSize.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagk;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldList {
    /**
     * Shared empty list. It is not mutable, so addField on it goes to Errors.throwUnsupported
     * instead of storing.
     */
    public static final UnknownFieldList EMPTY_INSTANCE = new UnknownFieldList(0, new int[0], new Object[0], false);
    /**
     * -1 means not yet computed, while any computed size is zero or more.
     */
    public int memoizedSize = -1;
    /**
     * Only the first count slots of tags and values hold fields; the arrays may be longer.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean isMutable;

    public UnknownFieldList(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    /**
     * Starts mutable with room for eight fields before the first growth.
     */
    public static UnknownFieldList newInstance() {
        int[] iArr = new int[8];
        Object[] objArr = new Object[8];
        return new UnknownFieldList(0, iArr, objArr, true);
    }

    public final void writeTo(CompletionHandler completionHandler) throws IOException {
        OutputWriter outputWriter = (OutputWriter) completionHandler.writer;
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                // For example, tag 0x1A splits into field 3 (26 >>> 3) and wire type 2 (26 & 7).
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 == 0) {
                    outputWriter.writeVarintField(i3, (Long) obj);
                } else if (i4 == 1) {
                    outputWriter.writeSInt64Field(i3, (Long) obj);
                } else if (i4 == 2) {
                    outputWriter.writeLazyField(i3, (ByteData) obj);
                } else if (i4 == 3) {
                    // A group is framed by a start tag of type 3 and an end tag of type 4, with
                    // the nested list written recursively in between.
                    outputWriter.writeTag(i3, 3);
                    ((UnknownFieldList) obj).writeTo(completionHandler);
                    outputWriter.writeTag(i3, 4);
                } else if (i4 == 5) {
                    outputWriter.writeInt32Field(i3, (Integer) obj);
                } else {
                    // Any other wire type stops the write by throwing zzagk through
                    // Failures.throwUnchecked. Fields written before it have already reached the
                    // writer.
                    Failures.throwUnchecked(new zzagk());
                    return;
                }
            }
        }
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int i3 = this.tags[i2];
            int i4 = i3 >>> 3;
            int i5 = i3 & 7;
            int fieldSize;
            // (352 - 9 * leadingZeros) >>> 6 is the varint length of the tag
            if (i5 == 0) {
                long longValue = (Long) this.values[i2];
                // For example, field 1 has tag bits 8 with 28 leading zeros, so (352 - 252) >>> 6
                // = 1 byte. Value 300 has 55 leading zeros, so (640 - 495) >>> 6 = 2 bytes, and
                // the field costs 3 bytes.
                fieldSize = (352 - Integer.numberOfLeadingZeros(i4 << 3) * 9 >>> 6)
                        + (640 - Long.numberOfLeadingZeros(longValue) * 9 >>> 6);
            } else if (i5 == 1) {
                ((Long) this.values[i2]).getClass();
                // Wire type 1 is a fixed 8 bytes after the tag, and type 5 below is a fixed 4.
                fieldSize = (352 - Integer.numberOfLeadingZeros(i4 << 3) * 9 >>> 6) + 8;
            } else if (i5 == 2) {
                ByteData byteData = (ByteData) this.values[i2];
                int tagBits = Integer.numberOfLeadingZeros(i4 << 3) * 9;
                int length = byteData.size();
                // The byte count is prefixed as a varint whose length VarintMath.bitLength works
                // out, and the data bytes follow.
                fieldSize = (352 - tagBits >>> 6) + ((VarintMath.bitLength(length, 9, 352) >>> 6) + length);
            } else if (i5 == 3) {
                int tagBits = Integer.numberOfLeadingZeros(i4 << 3) * 9;
                int groupSize = ((UnknownFieldList) this.values[i2]).getSerializedSize();
                int tagSize = 352 - tagBits >>> 6;
                // The group tag is counted twice, once for the start marker and once for the end,
                // plus the nested size. size is passed into sumOf and reassigned from it, so
                // continue skips the shared addition below.
                size = Enums.sumOf(tagSize, tagSize, groupSize, size);
                continue;
            } else {
                if (i5 != 5) {
                    // An unknown wire type throws through ErrorFormatter, so memoizedSize keeps
                    // its old value.
                    ErrorFormatter.throwUnchecked(new zzagk());
                    return 0;
                }
                ((Integer) this.values[i2]).getClass();
                fieldSize = (352 - Integer.numberOfLeadingZeros(i4 << 3) * 9 >>> 6) + 4;
            }
            size = fieldSize + size;
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Appends the packed tag and value at the end. Duplicate tags are kept as separate entries in
     * insertion order.
     */
    public final void addField(int i, Object obj) {
        if (!this.isMutable) {
            Errors.throwUnsupported();
            return;
        }
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i4 = this.count;
        iArr[i4] = i;
        this.values[i4] = obj;
        this.count = i4 + 1;
    }

    /**
     * Grows to count plus half when that covers the request, otherwise exactly to the request, and
     * never below 8. For example, count 8 needing 9 grows to 12. Both arrays are reallocated
     * together so they keep the same length.
     */
    public final void ensureCapacity(int i) {
        int[] tags = this.tags;
        if (i > tags.length) {
            int count = this.count;
            int grown = count / 2 + count;
            if (grown >= i) {
                i = grown;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(tags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    /**
     * Compares only the first count entries, in order, so spare capacity and isMutable do not
     * affect equality. Values use equals, so a null value throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && obj instanceof UnknownFieldList) {
                UnknownFieldList other = (UnknownFieldList) obj;
                int count = this.count;
                if (count == other.count) {
                    int[] tags = this.tags;
                    int[] otherTags = other.tags;
                    for (int i = 0; i < count; i++) {
                        if (tags[i] != otherTags[i]) {
                            return false;
                        }
                    }
                    Object[] values = this.values;
                    Object[] otherValues = other.values;
                    int count1 = this.count;
                    for (int i = 0; i < count1; i++) {
                        if (!values[i].equals(otherValues[i])) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        int i = count + 527;
        int[] tags = this.tags;
        int i1 = 0;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i4 = 0; i4 < count; i4++) {
            tagsHash = tagsHash * 31 + tags[i4];
        }
        int combined = ColorUtils.combine(i, 31, tagsHash, 31);
        Object[] values = this.values;
        int count1 = this.count;
        for (; i1 < count1; i1++) {
            valuesHash = valuesHash * 31 + values[i1].hashCode();
        }
        return combined + valuesHash;
    }
}
