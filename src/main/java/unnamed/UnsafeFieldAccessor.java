/*
 * A MemoryAccessor over sun.misc.Unsafe. Floats and doubles are stored as their raw bit patterns
 * in int and long slots, and booleans go to MemoryAccess, which uses the Safe variants when
 * isAvailable is true and the Direct ones otherwise. The mode is stored, but each method gives the
 * same result for every mode.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor extends MemoryAccessor {

    public final byte mode;

    public UnsafeFieldAccessor(Unsafe unsafe, byte mode) {
        // The Unsafe is handed to the superclass, which supplies the unsafe field used below.
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final void putFloat(Object obj, long l, float f) {
        switch (mode) {
            case 0:
                // The float is written as a 4-byte int at offset l of obj; floatToIntBits turns
                // every NaN into one canonical NaN pattern.
                unsafe.putInt(obj, l, Float.floatToIntBits(f));
                return;
            default:
                unsafe.putInt(obj, l, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final boolean getBoolean(long l, Object obj) {
        // Argument order here is offset first, then object, unlike the put methods.
        switch (mode) {
            case 0:
                return MemoryAccess.isAvailable ? MemoryAccess.getBooleanSafe(l, obj) : MemoryAccess.getBooleanDirect(l, obj);
            default:
                return MemoryAccess.isAvailable ? MemoryAccess.getBooleanSafe(l, obj) : MemoryAccess.getBooleanDirect(l, obj);
        }
    }

    @Override
    public final double getDouble(long l, Object obj) {
        switch (mode) {
            case 0:
                // Reads 8 bytes as a long and reinterprets them, so a value written by putDouble
                // comes back exactly; for example, 1.0 is stored as 0x3FF0000000000000.
                return Double.longBitsToDouble(unsafe.getLong(obj, l));
            default:
                return Double.longBitsToDouble(unsafe.getLong(obj, l));
        }
    }

    @Override
    public final float getFloat(long l, Object obj) {
        switch (mode) {
            case 0:
                // Pairs with putFloat: the 4-byte int read at the offset is reinterpreted as float
                // bits.
                return Float.intBitsToFloat(unsafe.getInt(obj, l));
            default:
                return Float.intBitsToFloat(unsafe.getInt(obj, l));
        }
    }

    @Override
    public final void putBoolean(Object obj, long l, boolean z) {
        switch (mode) {
            case 0:
                if (MemoryAccess.isAvailable) {
                    MemoryAccess.putBooleanSafe(obj, l, z);
                    return;
                } else {
                    MemoryAccess.putBooleanDirect(obj, l, z);
                    return;
                }
            default:
                if (MemoryAccess.isAvailable) {
                    MemoryAccess.putBooleanSafe(obj, l, z);
                    return;
                } else {
                    MemoryAccess.putBooleanDirect(obj, l, z);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long l, double d) {
        switch (mode) {
            case 0:
                // doubleToLongBits folds every NaN into the canonical NaN before the 8-byte write.
                unsafe.putLong(obj, l, Double.doubleToLongBits(d));
                return;
            default:
                unsafe.putLong(obj, l, Double.doubleToLongBits(d));
                return;
        }
    }
}
