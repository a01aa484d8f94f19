/*
 * A Kotlin function reference to CancellableJob.onAwaitInternalProcessResFunc that unwraps an
 * awaited result. Only the third argument is examined: it is returned as is unless it is a
 * FailedResult, in which case that result's stored cause is thrown. Because the reference holds no
 * per-call state, the single INSTANCE can be shared.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public final class ProcessResultFunction extends FunctionReference implements Function3 {
    public static final ProcessResultFunction INSTANCE = new ProcessResultFunction(3, CancellableJob.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResultFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object obj = p2;
        // The first two arguments are ignored; only p2 decides between returning and throwing.
        if (!(obj instanceof FailedResult)) {
            return obj;
        }
        throw sneakyThrow(((FailedResult) obj).cause);
    }

    // rethrows the stored cause unchanged, even when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
