/*
 * Singleton Kotlin function reference to TaskHandle2.processResultSelectReceive with three
 * arguments. invoke returns result unchanged unless it is the CHANNEL_CLOSED sentinel, in which
 * case it throws the handle's closedException(). receiver must be a TaskHandle2, and select is not
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultReceiver extends FunctionReferenceImpl implements Function3 {
    public static final ProcessResultReceiver INSTANCE = new ProcessResultReceiver(3, TaskHandle2.class,
            "processResultSelectReceive",
            "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object select, Object result) {
        try {
            TaskHandle2 handle = (TaskHandle2) receiver;
            AtomicLongFieldUpdater updater = TaskHandle2.counterUpdater;
            if (result == SentinelHolder.CHANNEL_CLOSED) {
                throw handle.closedException();
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable leaves invoke unchanged and unwrapped, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    public ProcessResultReceiver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown whatever its type,
        // and this method never returns.
        throw (T) thrown;
    }
}
