/*
 * Reads and writes booleans, bytes, floats and doubles at raw offsets through sun.misc.Unsafe.
 * Boolean and byte access goes through UnsafeUtil helpers chosen by the platform's byte order,
 * while floats and doubles are stored as their int or long bit patterns through the inherited
 * unsafe instance. Both variant values take identical paths in every method.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final byte variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (variant) {
            case 0:
                if (UnsafeUtil.BIG_ENDIAN) {
                    return UnsafeUtil.getBooleanBigEndian(j, obj);
                }
                return UnsafeUtil.getBooleanLittleEndian(j, obj);
            default:
                if (UnsafeUtil.BIG_ENDIAN) {
                    return UnsafeUtil.getBooleanBigEndian(j, obj);
                }
                return UnsafeUtil.getBooleanLittleEndian(j, obj);
        }
    }

    @Override
    public final void putByte(long j, Object obj, byte b) {
        switch (variant) {
            case 0:
                if (UnsafeUtil.BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(j, obj, b);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(j, obj, b);
                    return;
                }
            default:
                if (UnsafeUtil.BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(j, obj, b);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(j, obj, b);
                    return;
                }
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (variant) {
            case 0:
                if (UnsafeUtil.BIG_ENDIAN) {
                    // A boolean is stored as one byte, 1 for true and 0 for false, through the
                    // same byte writers as putByte.
                    UnsafeUtil.putByteBigEndian(j, obj, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(j, obj, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (UnsafeUtil.BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(j, obj, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(j, obj, z ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (variant) {
            case 0: {
                // doubleToLongBits folds every NaN into one canonical pattern, so a NaN's payload
                // bits do not survive a put and get round trip.
                long jDoubleToLongBits = Double.doubleToLongBits(d);
                this.unsafe.putLong(obj, j, jDoubleToLongBits);
                return;
            }
            default: {
                long jDoubleToLongBits2 = Double.doubleToLongBits(d);
                this.unsafe.putLong(obj, j, jDoubleToLongBits2);
                return;
            }
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (variant) {
            case 0:
                // Reinterprets the eight bytes at the offset as a double without numeric
                // conversion, the inverse of putDouble.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            default:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (variant) {
            case 0:
                // Example: 1.0f is written as the int 0x3F800000, and getFloat turns that int back
                // into 1.0f.
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (variant) {
            case 0:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            default:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
        }
    }
}
