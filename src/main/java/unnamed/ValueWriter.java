/*
 * Writes primitive values as TextValue entries into a WriterContext under a fixed field name, in
 * one of two modes set by the constructor. Kind 0 holds a TypeDescriptor, writes strings itself
 * with that descriptor and leaves the numeric writes to the superclass. Kind 1 holds the target
 * schema, formats bytes, shorts, ints and longs as unsigned decimal text and leaves strings to the
 * superclass. getSchema returns the writer target's current schema in kind 0 and the stored schema
 * in kind 1.
 */
package unnamed;

public final class ValueWriter extends SnapshotUtils {
    public final byte kind;
    public final WriterContext writer;
    public final String fieldName;
    /**
     * Holds a TypeDescriptor when kind is 0 and the schema captured at construction when kind is
     * 1. writeString and getSchema cast it according to kind.
     */
    public final Object value;

    public ValueWriter(WriterContext ctx, String str) {
        super();
        kind = 1;
        this.writer = ctx;
        this.fieldName = str;
        // The schema is read once here, so getSchema in kind 1 keeps returning this reference even
        // if the target's schema field is later reassigned.
        value = ctx.target.schema;
    }

    public ValueWriter(WriterContext ctx, String str, TypeDescriptor typeDescriptor) {
        super();
        kind = 0;
        this.writer = ctx;
        this.fieldName = str;
        value = typeDescriptor;
    }

    @Override
    public void writeInt32(int x) {
        switch (kind) {
            case 0:
                super.writeInt32(x);
                break;
            case 1:
                // Masking with 0xFFFFFFFF widens to the unsigned value, so -1 is written as
                // 4294967295.
                writeText(Long.toString(((long) x) & 4294967295L, 10));
                break;
        }
    }

    @Override
    public void writeString(String text) {
        switch (kind) {
            case 0:
                text.getClass();
                TextValue textValue = new TextValue(text, false, (TypeDescriptor) value);
                writer.write(textValue, fieldName);
                break;
            case 1:
                super.writeString(text);
                break;
        }
    }

    public void writeText(String text) {
        // getClass throws NullPointerException on null text before any value is written.
        text.getClass();
        TextValue textValue = new TextValue(text, false, null);
        writer.write(textValue, fieldName);
    }

    @Override
    public final SharedHandlerAdapter getSchema() {
        switch (kind) {
            case 0:
                return writer.target.schema;
            default:
                return (SharedHandlerAdapter) value;
        }
    }

    @Override
    public void writeByte(byte x) {
        switch (kind) {
            case 0:
                super.writeByte(x);
                break;
            case 1:
                // Masking with 255 writes -1 as 255.
                writeText(String.valueOf(((int) x) & 255));
                break;
        }
    }

    @Override
    public void writeInt64(long value) {
        String text;
        switch (kind) {
            case 0:
                super.writeInt64(value);
                break;
            case 1:
                if (value == 0) {
                    text = "0";
                } else if (value > 0) {
                    text = Long.toString(value, 10);
                } else {
                    // Negative values are written as unsigned 64-bit decimals
                    char[] digits = new char[64];
                    // Shifting right by one and then dividing by 5 gives the unsigned value
                    // divided by 10 without overflow. For -1 this is 9223372036854775807 / 5 =
                    // 1844674407370955161.
                    long halved = value >>> 1;
                    long divisor = 5;
                    long quotient = halved / divisor;
                    // The last digit is value minus quotient times 10 in wrapping arithmetic. For
                    // -1 that is -1 - (-6) = 5, which gives 18446744073709551615 in all.
                    digits[63] = Character.forDigit((int) (value - (quotient * 10)), 10);
                    int i = 63;
                    while (quotient > 0) {
                        digits[i - 1] = Character.forDigit((int) (quotient % 10), 10);
                        quotient /= 10;
                        i--;
                    }
                    // Digits are filled from the end of the 64-char buffer and i ends at the first
                    // digit, so the string spans indices i to 63.
                    text = new String(digits, i, 64 - i);
                }
                writeText(text);
                break;
        }
    }

    @Override
    public void writeInt16(short s) {
        switch(kind) {
            case 0:
                super.writeInt16(s);
                break;
            case 1:
                // Masking with 0xFFFF writes -1 as 65535.
                writeText(String.valueOf(((int)s) & 0xFFFF));
                break;
        }
    }
}
