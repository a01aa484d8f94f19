/*
 * Finds the stack frame that called into a given class. The static block uses reflection to reach
 * the JDK's hidden JavaLangAccess and its per-frame stack methods, and keeps them in mii.
 * findCallerElement reads frames one at a time through that access, or from
 * Throwable.getStackTrace() when the access is null.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class StackTraceHelper {
    public static final mii javaLangAccess;

    static {
        mii access = null;
        try {
            Object langAccess = Class.forName("sun.misc.SharedSecrets").getMethod("getJavaLangAccess", null).invoke(null, null);
            Method getElementMethod = Class.forName("sun.misc.JavaLangAccess")
                    .getMethod("getStackTraceElement", Throwable.class, int.class);
            Method getDepthMethod = Class.forName("sun.misc.JavaLangAccess").getMethod("getStackTraceDepth", Throwable.class);
            // Both methods are tried once on a fresh Throwable, so an unusable access fails here
            // and the field stays null.
            StackTraceElement element = (StackTraceElement) getElementMethod.invoke(langAccess, new Throwable(), 0);
            ((Integer) getDepthMethod.invoke(langAccess, new Throwable())).getClass();
            access = new mii(langAccess, getElementMethod, getDepthMethod);
        } catch (ThreadDeath death) {
            // ThreadDeath is passed on instead of being swallowed by the catch-all below.
            throw death;
        } catch (Throwable th) {
            // Hidden JDK access is unavailable; Throwable.getStackTrace() is used instead.
        }
        javaLangAccess = access;
    }

    public static StackTraceElement findCallerElement(Class<?> cls, Throwable th, int i) {
        e4k.a(cls, "target");
        if (i >= 0) {
            mii access = StackTraceHelper.javaLangAccess;
            StackTraceElement[] stackTrace = access != null ? null : th.getStackTrace();
            int foundTarget = 0;
            try {
                while (true) {
                    StackTraceElement element;
                    if (access != null) {
                        element = access.x(i, th);
                    } else {
                        element = stackTrace[i];
                    }
                    // After the first frame of cls, the next frame of another class is returned;
                    // for example, frames [A, cls, cls, B] read from index 0 yield B. An exception
                    // while reading a frame, such as stepping past the array's end, yields null.
                    if (cls.getName().equals(element.getClassName())) {
                        foundTarget = 1;
                    } else if (foundTarget != 0) {
                        return element;
                    }
                    i++;
                }
            } catch (Exception e) {
                // Walked past the end of the stack.
                return null;
            }
        }
        // A negative skip count is reported through oi1.l, and null is returned if that call
        // returns.
        oi1.l(cb0.h(i, "skip count cannot be negative: "));
        return null;
    }
}
