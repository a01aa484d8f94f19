/*
 * Writes the result of a reflectively found method into the SessionState3 held by a ScalarSetter.
 * Mode 0 caches the first non-null Long result in a static shared by all instances and writes it
 * as the long value. Other modes clear three fields, invoke the method, and fill the fields from
 * the returned array. Every write follows copyOnWrite under the setter's lock.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveResultApplier extends MethodInvocationTask {
    /**
     * Volatile, so a value published under LOCK is seen by the unlocked first check.
     */
    public static volatile Long cachedValue;
    public static final Object LOCK = new Object();
    public final byte mode;

    public ReflectiveResultApplier(String str, String str2, ScalarSetter scalarSetter, ProxyHandler proxyHandler, TaskContext taskContext, byte b) {
        super(str, str2, scalarSetter, proxyHandler, taskContext);
        this.mode = b;
    }

    @Override
    public final void onMethodFound(Method method, final ScalarSetter scalarSetter) {
        try {
            switch (this.mode) {
                case 0:
                    // the static method is invoked once and its result is shared by all instances
                    if (cachedValue == null) {
                        synchronized (LOCK) {
                            if (cachedValue == null) {
                                Long l = (Long) method.invoke("", null);
                                // A null result throws and leaves cachedValue null, so a later
                                // call invokes the method again.
                                if (l == null) {
                                    throw new NullPointerException();
                                }
                                cachedValue = l;
                            }
                        }
                    }
                    synchronized (scalarSetter) {
                        if (cachedValue != null) {
                            long longValue = cachedValue;
                            scalarSetter.copyOnWrite();
                            ((SessionState3) scalarSetter.instance).setLongValue(longValue);
                        }
                    }
                    return;
                default:
                    // The fields are reset before invoking, so if the call throws they hold empty
                    // strings and 0, not earlier values.
                    synchronized (scalarSetter) {
                        scalarSetter.copyOnWrite();
                        ((SessionState3) scalarSetter.instance).setFirstValue("");
                        scalarSetter.copyOnWrite();
                        ((SessionState3) scalarSetter.instance).setSecondValue(0L);
                        scalarSetter.copyOnWrite();
                        ((SessionState3) scalarSetter.instance).setThirdValue("");
                    }
                    // A null argument array means the method is called with no arguments. The
                    // result must hold at least three entries in the order String, Long, String. A
                    // null Long fails when unboxed.
                    Object[] objArr = (Object[]) method.invoke("", null);
                    synchronized (scalarSetter) {
                        String str = (String) objArr[0];
                        scalarSetter.copyOnWrite();
                        ((SessionState3) scalarSetter.instance).setFirstValue(str);
                        long longValue2 = (Long) objArr[1];
                        scalarSetter.copyOnWrite();
                        ((SessionState3) scalarSetter.instance).setSecondValue(longValue2);
                        String str2 = (String) objArr[2];
                        scalarSetter.copyOnWrite();
                        ((SessionState3) scalarSetter.instance).setThirdValue(str2);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable propagates with its own type and
        // no wrapper.
        throw (T) thrown;
    }
}
