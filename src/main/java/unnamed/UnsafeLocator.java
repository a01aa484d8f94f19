/*
 * PrivilegedExceptionAction that returns a sun.misc.Unsafe instance, with the strategy picked by
 * the method byte. Kinds 4 and 5 hand off to ReflectionFactoryA and ReflectionFactoryB. Any other
 * value scans Unsafe's declared fields, makes each one accessible and returns the first value that
 * is an Unsafe, or null when none is. INSTANCE uses kind 5, so by default no field scan happens.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {

    /**
     * Fixed at construction; run branches on it each time it is called.
     */
    public final byte method;
    public static final UnsafeLocator INSTANCE = new UnsafeLocator((byte)5);

    public UnsafeLocator(byte method) {
        this.method = method;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        int index = 0;
        switch (this.method) {
            case (byte) 0: {
                // The scan follows getDeclaredFields order, so whichever matching field comes
                // first is returned.
                final Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (index < length) {
                    final Field field = declaredFields[index];
                    field.setAccessible(true);
                    Object o;
                    // get(null) works only for static fields; a non-static field reached before a
                    // match makes it throw NullPointerException.
                    final Object value = o = field.get(null);
                    final Class<Unsafe> clazz = (Class<Unsafe>) Unsafe.class;
                    // isInstance is false for null, so a static field holding null is skipped and
                    // the scan moves on.
                    if (clazz.isInstance(o)) {
                        return Unsafe.class.cast(value);
                    }
                    ++index;
                }
                // No Unsafe found: null, which callers must handle.
                return null;
            }
            case (byte) 1: {
                // Kinds 1, 2, 3 and 6 repeat the kind-0 scan unchanged.
                final Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (index < length) {
                    final Field field = declaredFields[index];
                    field.setAccessible(true);
                    Object o;
                    final Object value = o = field.get(null);
                    final Class<Unsafe> clazz = (Class<Unsafe>) Unsafe.class;
                    if (clazz.isInstance(o)) {
                        return Unsafe.class.cast(value);
                    }
                    ++index;
                }
                return null;
            }
            case (byte) 2: {
                final Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (index < length) {
                    final Field field = declaredFields[index];
                    field.setAccessible(true);
                    Object o;
                    final Object value = o = field.get(null);
                    final Class<Unsafe> clazz = (Class<Unsafe>) Unsafe.class;
                    if (clazz.isInstance(o)) {
                        return Unsafe.class.cast(value);
                    }
                    ++index;
                }
                return null;
            }
            case (byte) 3: {
                final Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (index < length) {
                    final Field field = declaredFields[index];
                    field.setAccessible(true);
                    Object o;
                    final Object value = o = field.get(null);
                    final Class<Unsafe> clazz = (Class<Unsafe>) Unsafe.class;
                    if (clazz.isInstance(o)) {
                        return Unsafe.class.cast(value);
                    }
                    ++index;
                }
                return null;
            }
            case (byte) 4: {
                // The helper's result, null included, is returned as is.
                return ReflectionFactoryA.getUnsafe();
            }
            case (byte) 5: {
                // INSTANCE lands here.
                return ReflectionFactoryB.getUnsafe();
            }
            case (byte) 6: {
                final Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (index < length) {
                    final Field field = declaredFields[index];
                    field.setAccessible(true);
                    Object o;
                    final Object value = o = field.get(null);
                    final Class<Unsafe> clazz = (Class<Unsafe>) Unsafe.class;
                    if (clazz.isInstance(o)) {
                        return Unsafe.class.cast(value);
                    }
                    ++index;
                }
                return null;
            }
            default: {
                // Unknown bytes, for example 7 or -1, run the same scan as kind 0.
                final Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (index < length) {
                    final Field field = declaredFields[index];
                    field.setAccessible(true);
                    Object o;
                    final Object value = o = field.get(null);
                    final Class<Unsafe> clazz = (Class<Unsafe>) Unsafe.class;
                    if (clazz.isInstance(o)) {
                        return Unsafe.class.cast(value);
                    }
                    ++index;
                }
                // Null again when no declared field holds an Unsafe.
                return null;
            }
        }
    }
}
