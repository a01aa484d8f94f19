/*
 * Subclasses supply execute(); call() resolves method from the owner first, so execute can rely on
 * the method field. Timing goes to the owner's metrics only when metrics exist and retries is not
 * Integer.MIN_VALUE. Reflection access and invocation failures are swallowed, and call returns
 * null on every path.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/// Looks up a method of the owner by name and signature, runs `execute()` once it is found
/// and records the elapsed time in microseconds.
public abstract class ReflectiveCall implements Callable {
    /**
     * Passed to metrics.record; the value Integer.MIN_VALUE turns recording off.
     */
    public final int retries;
    /**
     * Narrowed from int in the constructor, so values outside -128..127 wrap; for example, 200
     * becomes -56.
     */
    public final byte priority;
    public final String methodName;
    /**
     * Reassigned on every call; when the lookup returns null, execute is skipped and nothing is
     * recorded.
     */
    public Method method;
    public final ScalarSetter parameters;
    public final String signature;
    public final ReflectionTarget owner;

    public ReflectiveCall(ReflectionTarget owner, String methodName, String signature, ScalarSetter parameters, int retries, int priority) {
        super();
        this.owner = owner;
        this.methodName = methodName;
        this.signature = signature;
        this.parameters = parameters;
        this.retries = retries;
        this.priority = ((byte) priority);
    }

    @Override
    public final Object call() throws Exception {
        try {
            // lets the checked reflection exceptions be caught below
            if (false) {
                throw (IllegalAccessException) null;
            }
            if (false) {
                throw (InvocationTargetException) null;
            }
            // The start time is taken before the lookup, so the recorded duration includes both
            // findMethod and execute.
            long start = System.nanoTime();
            ReflectionTarget target = this.owner;
            this.method = target.findMethod(this.methodName, this.signature);
            if (this.method != null) {
                this.execute();
                MetricsRecorder metrics = target.metrics;
                if (metrics != null) {
                    int retries = this.retries;
                    if (retries != -2147483648) {
                        // Nanoseconds divided by 1000 give microseconds; for example, 2,500,000 ns
                        // records 2500.
                        metrics.record(this.priority, retries, (System.nanoTime() - start) / 1000, null, null);
                        return null;
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }

        return null;
    }

    public abstract void execute();
}
