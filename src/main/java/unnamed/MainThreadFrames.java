/*
 * Suspends a coroutine until the next Choreographer frame by posting its continuation, wrapped in
 * a ContinuationCallback, as a frame callback. The Choreographer is fetched on the main looper and
 * kept in a volatile static, so later calls from any thread post straight to it. Class setup also
 * tries to build a main-thread dispatcher around an asynchronous Handler.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class MainThreadFrames {
    public static final int ZERO;
    private static volatile Choreographer choreographer = null;

    static {
        ZERO = 0;
        // Builds the main-thread dispatcher; a failure leaves it null.
        Object dispatcher;
        try {
            dispatcher = new MainHandlerContext(createHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            dispatcher = new FailureResult(e);
        }
        HandlerDispatcherBase mainDispatcher = (HandlerDispatcherBase) (dispatcher instanceof FailureResult ? null : dispatcher);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // API 28 and later expose Handler.createAsync; it is called by reflection to get a
            // Handler whose messages are asynchronous.
            if (Build.VERSION.SDK_INT >= 28) {
                Method method = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                Object handler = method.invoke((Object)null, looper);
                return (Handler)handler;
            } else {
                Constructor<Handler> constructor;
                try {
                    // Older releases are probed for the hidden constructor that takes an async
                    // flag, which is passed as true; if that constructor is absent, a plain
                    // Handler is used.
                    constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                } catch (NoSuchMethodException e) {
                    return new Handler(looper);
                }
                return constructor.newInstance(looper, (Object)null, true);
            }
        } catch (Throwable e) {
            // Any reflective failure, checked or not, propagates unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public static final Object awaitNextFrame(Continuation continuation) {
        Choreographer current = choreographer;
        if (current != null) {
            FrameContinuation cont = new FrameContinuation(1, IntrinsicsKt.intercepted(continuation));
            cont.initCancellability();
            current.postFrameCallback(new ContinuationCallback(cont, (byte) 1));
            return cont.getResult();
        }
        FrameContinuation cont = new FrameContinuation(1, IntrinsicsKt.intercepted(continuation));
        cont.initCancellability();
        // Choreographer.getInstance belongs to the calling looper's thread, so it is fetched only
        // on the main looper; other threads hand the continuation to the main dispatcher instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToChoreographer(cont);
        } else {
            SchedulerDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
            MainDispatcherHolder.dispatcher.dispatch(cont.getContext(), new ContinuationRunnable(cont, (byte) 1));
        }
        return cont.getResult();
    }

    public static final void postToChoreographer(FrameContinuation continuation) {
        Choreographer current = choreographer;
        if (current == null) {
            current = Choreographer.getInstance();
            choreographer = current;
        }

        current.postFrameCallback(new ContinuationCallback(continuation, (byte) 1));
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
