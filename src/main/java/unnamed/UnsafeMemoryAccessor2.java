/*
 * Uses reflection to check whether the runtime class of a offers the byte, boolean, float, double
 * and raw-address method signatures this accessor relies on, and copies bytes between an address
 * and a byte array through a. Each probe returns false instead of throwing, because any lookup
 * failure is passed to s9g.m and reported as unavailable. a and b call copyMemory with no
 * availability check of their own.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends q9g {



    /**
     * The Unsafe goes straight to the superclass; this class keeps no state of its own.
     */
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }



    @Override
    public final boolean n() {
        if (!super.n()) {
            return false;
        }
        try {
            Class<?> cls = a.getClass();
            cls.getMethod("getByte", Object.class, Long.TYPE);
            cls.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
            cls.getMethod("getBoolean", Object.class, Long.TYPE);
            cls.getMethod("putBoolean", Object.class, Long.TYPE, Boolean.TYPE);
            cls.getMethod("getFloat", Object.class, Long.TYPE);
            cls.getMethod("putFloat", Object.class, Long.TYPE, Float.TYPE);
            cls.getMethod("getDouble", Object.class, Long.TYPE);
            cls.getMethod("putDouble", Object.class, Long.TYPE, Double.TYPE);
            return true;
        } catch (Throwable e) {
            s9g.m(e);
            return false;
        }
    }

    @Override
    public final boolean o() {
        // Three gates run in order: a must be non-null; objectFieldOffset and getLong(Object,
        // long) must exist and s9g.d() must be non-null; only then are the address-only accessors
        // and both copyMemory overloads checked.
        if (a == null) {
            return false;
        }
        try {
            Class<?> cls = a.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("getLong", Object.class, Long.TYPE);
            // A null result ends the probe with false without looking up the address-only methods.
            if (s9g.d() == null) {
                return false;
            }
            try {
                cls = a.getClass();
                cls.getMethod("getByte", Long.TYPE);
                cls.getMethod("putByte", Long.TYPE, Byte.TYPE);
                cls.getMethod("getInt", Long.TYPE);
                cls.getMethod("putInt", Long.TYPE, Integer.TYPE);
                cls.getMethod("getLong", Long.TYPE);
                cls.getMethod("putLong", Long.TYPE, Long.TYPE);
                // Both copyMemory forms are required, and a and b below use the five-argument
                // form.
                cls.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                cls.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                return true;
            } catch (Throwable e) {
                s9g.m(e);
                return false;
            }
        } catch (Throwable e2) {
            s9g.m(e2);
            return false;
        }
    }

    @Override
    public final void a(long j, byte[] bArr, long j2, long j3) {
        a.copyMemory(null, j, bArr, s9g.f + j2, j3);
    }

    @Override
    public final void b(byte[] bArr, long j, long j2, long j3) {
        a.copyMemory(bArr, s9g.f + j, null, j2, j3);
    }
}
