/*
 * A protocol buffer field set whose values sit in a SmallSortedMap and are written one element at
 * a time by writeElement. writeElement writes the tag and then the encoding chosen by the
 * FieldType's ordinal, and it brackets groups with start and end tags. makeImmutable freezes
 * nested messages first and then the map, and the isImmutable guard makes repeated calls return at
 * once. equals compares sizes, key sets and then each value, and hashCode comes from the map.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet
{
    public static final int ZERO = 0;
    /**
     * Entries live in an array part read through entryAt and entryCount and in an overflow map;
     * makeImmutable walks both.
     */
    public final SmallSortedMap fields;
    /**
     * Set once makeImmutable has finished; later calls return immediately.
     */
    public boolean isImmutable;

    static
    {
        // builds an immutable empty instance and discards it
        new FieldSet(0);
    }

    /**
     * The argument is not read; this constructor freezes the empty set at once, and the second
     * makeImmutable returns early because isImmutable is already true.
     */
    public FieldSet(int ignored)
    {
        this.fields = new SmallSortedMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Creates a mutable, empty set; clone starts from one of these.
     */
    public FieldSet()
    {
        this.fields = new SmallSortedMap();
    }


    /**
     * The value has to be the boxed type its case casts to, for example Long for cases 2, 3, 5 and
     * 15, or a ClassCastException follows.
     */
    public static void writeElement(CodedOutputStream2 output, FieldType fieldType, int fieldNumber, Object value)
            throws zzfv
    {
        if (fieldType != FieldType.GROUP)
        {
            // Every type other than GROUP writes the tag with the type's own wire type before the
            // value.
            output.writeTag(fieldNumber, fieldType.wireType);
            JavaType javatype = JavaType.INT;
            switch (fieldType.ordinal())
            {
                default:
                    return;

                case 0: // '\0'
                    // Raw bit conversion keeps NaN payloads and signed zeros exactly as they are.
                    output.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                    return;

                case 1: // '\001'
                    output.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                    return;

                case 3: // '\003'
                    output.writeUInt64(((Long) value).longValue());
                    return;

                case 2: // '\002'
                    output.writeUInt64(((Long) value).longValue());
                    return;

                case 15: // '\017'
                    output.writeFixed64(((Long) value).longValue());
                    return;

                case 4: // '\004'
                    output.writeInt32(((Integer) value).intValue());
                    return;

                case 5: // '\005'
                    output.writeFixed64(((Long) value).longValue());
                    return;

                case 14: // '\016'
                    output.writeFixed32(((Integer) value).intValue());
                    return;

                case 6: // '\006'
                    output.writeFixed32(((Integer) value).intValue());
                    return;

                case 7: // '\007'
                    // A boolean takes one raw byte, 1 or 0.
                    output.writeRawByte(((Boolean) value).booleanValue() ? (byte)1 : (byte)0);
                    return;

                case 8: // '\b'
                    // A ByteString is written as a varint length followed by its bytes; any other
                    // value is cast to String.
                    if (value instanceof ByteString2)
                    {
                        ByteString2 bytes = (ByteString2)value;
                        output.writeUInt32(bytes.size());
                        bytes.writeTo(output);
                        return;
                    } else
                    {
                        output.writeString((String)value);
                        return;
                    }

                // The message is written with no length prefix, unlike case 10, which writes
                // getSerializedSize first.
                case 9: // '\t'
                    ((MessageLite2)value).writeTo(output);
                    return;

                case 10: // '\n'
                    MessageLite2 messagelite2 = (MessageLite2)value;
                    output.writeUInt32(messagelite2.getSerializedSize());
                    messagelite2.writeTo(output);
                    return;

                case 11: // '\013'
                    if (value instanceof ByteString2)
                    {
                        ByteString2 bytes = (ByteString2)value;
                        output.writeUInt32(bytes.size());
                        bytes.writeTo(output);
                        return;
                    }
                    // A plain byte array is written like a ByteString: varint length, then the raw
                    // bytes from offset 0.
                    byte data[] = (byte[])value;
                    int length = data.length;
                    output.writeUInt32(length);
                    output.writeRawBytes(0, length, data);
                    return;

                case 12: // '\f'
                    output.writeUInt32(((Integer) value).intValue());
                    return;

                case 16: // '\020'
                {
                    // Zigzag example: -1 becomes (-1 >> 31) ^ (-2) = 1, and 1 becomes 0 ^ 2 = 2.
                    // The doubling may overflow: Integer.MIN_VALUE gives 0 ^ -1 = -1, the all-ones
                    // value.
                    int intValue = ((Integer) value).intValue();
                    // ZigZag encoding
                    output.writeUInt32(intValue >> 31 ^ intValue + intValue);
                    return;
                }

                case 17: // '\021'
                {
                    // The same mapping on 64 bits: -2 becomes -1 ^ -4 = 3.
                    long longValue = ((Long) value).longValue();
                    // ZigZag encoding
                    output.writeUInt64(longValue >> 63 ^ longValue + longValue);
                    return;
                }

                // Case 13 leaves the switch and is written as an enum: an EnumLite by getNumber,
                // anything else as an Integer.
                case 13: // '\r'
                    break;
            }
            if (value instanceof EnumLite)
            {
                output.writeInt32(((EnumLite)value).getNumber());
                return;
            } else
            {
                output.writeInt32(((Integer) value).intValue());
                return;
            }
        } else
        {
            MessageLite2 messagelite2 = (MessageLite2)value;
            // A group is a start tag (wire type 3), the message body with no length, and an end
            // tag (wire type 4), both tags carrying the same field number.
            output.writeTag(fieldNumber, 3);
            messagelite2.writeTo(output);
            output.writeTag(fieldNumber, 4);
            return;
        }
    }

    public final void makeImmutable()
    {
        if (isImmutable)
        {
            return;
        }
        // Nested messages in both parts of the map are frozen before the map itself.
        SmallSortedMap smallsortedmap = fields;
        int count = smallsortedmap.entryCount;
        for (int i = 0; i < count; i++)
        {
            Object entryValue = smallsortedmap.entryAt(i).value;
            // Each nested GeneratedMessageLite2 is frozen through its registered schema and then
            // by its own makeImmutable.
            if (entryValue instanceof GeneratedMessageLite2)
            {
                GeneratedMessageLite2 message = (GeneratedMessageLite2)entryValue;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.makeImmutable();
            }
        }

        Iterator iterator = smallsortedmap.overflowEntrySet().iterator();
        while (iterator.hasNext()) 
        {
            Map.Entry entry1 = (Map.Entry)iterator.next();
            Object entryValue = entry1.getValue();
            if (entryValue instanceof GeneratedMessageLite2)
            {
                GeneratedMessageLite2 generatedmessagelite2 = (GeneratedMessageLite2)entryValue;
                SchemaRegistry.INSTANCE.schemaFor(generatedmessagelite2.getClass()).makeImmutable(generatedmessagelite2);
                generatedmessagelite2.makeImmutable();
            }
        }

        if (!smallsortedmap.immutable)
        {
            if (smallsortedmap.entryCount > 0)
            {
                smallsortedmap.entryAt(0).getClass();
                throw null;
            }
            Iterator overflow = smallsortedmap.overflowEntrySet().iterator();
            if (overflow.hasNext())
            {
                ((Map.Entry)overflow.next()).getKey().getClass();
                ErrorReporter.report();
                return;
            }
        }
        // An empty overflow map becomes the shared Collections.EMPTY_MAP and a non-empty one an
        // unmodifiable view, so direct writes to either then throw UnsupportedOperationException.
        if (!smallsortedmap.immutable)
        {
            Map map;
            if (smallsortedmap.overflowEntries.isEmpty())
            {
                map = Collections.EMPTY_MAP;
            } else
            {
                map = Collections.unmodifiableMap(smallsortedmap.overflowEntries);
            }
            smallsortedmap.overflowEntries = map;
            if (smallsortedmap.descendingOverflowEntries.isEmpty())
            {
                map = Collections.EMPTY_MAP;
            } else
            {
                map = Collections.unmodifiableMap(smallsortedmap.descendingOverflowEntries);
            }
            smallsortedmap.descendingOverflowEntries = map;
            smallsortedmap.immutable = true;
        }
        // Set only after the map is frozen.
        isImmutable = true;
    }

    @Override
    public final Object clone()
    {
        FieldSet fieldset = new FieldSet();
        SmallSortedMap smallsortedmap = fields;
        if (smallsortedmap.entryCount > 0)
        {
            smallsortedmap.entryAt(0).getClass();
            throw null;
        }
        Iterator iterator = smallsortedmap.overflowEntrySet().iterator();
        // With no entries in either part, the new empty, mutable set is returned.
        if (!iterator.hasNext())
        {
            return fieldset;
        }
        Map.Entry entry = (Map.Entry)iterator.next();
        if (entry.getKey() == null)
        {
            entry.getValue();
            throw null;
        }
        ErrorReporter.report();
        return null;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The same object is equal at once; any other type is never equal.
        if (this != other)
        {
            if (other instanceof FieldSet)
            {
                SmallSortedMap otherFields = ((FieldSet)other).fields;
                SmallSortedMap smallsortedmap = fields;
                // Sizes and key sets must match before any value is compared.
                if (smallsortedmap.size() == otherFields.size() && smallsortedmap.keySet().equals(otherFields.keySet()))
                {
                    Iterator iterator = ((EntryIterator2)smallsortedmap.entrySet()).iterator();
                    Object value;
                    Object otherValue;
                    do
                    {
                        EntrySetIterator entries = (EntrySetIterator)iterator;
                        if (!entries.hasNext())
                        {
                            return true;
                        }
                        Map.Entry entry = (Map.Entry)entries.next();
                        Object key = entry.getKey();
                        value = entry.getValue();
                        // Values match when identical, or when both are non-null and equal; if
                        // either is a LazyField2, that side's equals decides, this set's value
                        // first. A null on only one side ends the loop with false.
                        otherValue = otherFields.get(key);
                    } while (value == otherValue ? true
                            : value != null && otherValue != null
                            ? value instanceof LazyField2 ? value.equals(otherValue)
                            : otherValue instanceof LazyField2 ? otherValue.equals(value) : value.equals(otherValue) : false);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is taken from the whole map.
        return fields.hashCode();
    }

}
