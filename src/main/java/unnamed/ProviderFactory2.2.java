/*
 * Returns a value chosen by a byte kind that is fixed when the instance is built. Depending on the
 * kind, that value is a fresh list or store, a random UUID, a fixed constant, the build flavor, or
 * a main-thread choreographer dispatcher combined with its frame clock. Some kinds report a
 * missing composition local and throw instead. Kinds 11 to 13, and any kind with no branch of its
 * own, return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.UUID;
import androidx.core.os.HandlerCompat;

/**
 * 按 kind 返回对应的默认值或配置项.
 */
public final class ProviderFactory2 implements Function0 {
    /**
     * Read on every invoke; because it is final, each instance always takes the same branch.
     */
    public final byte kind;

    public ProviderFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean ret = false;
        // This default is what kinds 11 to 13 and the default branch hand back.
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kinds 0, 1, 7 and 9 build a new object on each call, so callers never share the
                // result between invocations.
                result = new ArrayList<>();
                return result;
            case 1:
                result = new EmptyStore();
                return result;
            case 2:
                CompositionLocals2.noLocalProvidedFor("LocalConfiguration");
                // If noLocalProvidedFor returns normally, throw null raises a
                // NullPointerException, so kinds 2 to 6 never return a value.
                throw null;
            case 3:
                CompositionLocals2.noLocalProvidedFor("LocalContext");
                throw null;
            case 4:
                CompositionLocals2.noLocalProvidedFor("LocalImageVectorCache");
                throw null;
            case 5:
                CompositionLocals2.noLocalProvidedFor("LocalResourceIdCache");
                throw null;
            case 6:
                CompositionLocals2.noLocalProvidedFor("LocalView");
                throw null;
            case 7:
                result = UUID.randomUUID();
                return result;
            case 8:
                result = "DEFAULT_TEST_TAG";
                return result;
            case 9:
                result = UUID.randomUUID();
                return result;
            case 10:
                {
                    Choreographer choreographer;
                    // Choreographer.getInstance is bound to the calling thread's looper. Off the
                    // main thread, the instance is instead obtained by blocking on the main
                    // dispatcher.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        // 非主线程时切到主线程获取 Choreographer
                        choreographer = (Choreographer) CoroutineRunner.runBlocking(MainDispatcherHolder.dispatcher, new InitTask(2, null, (byte) 1));
                    }
                    // The async handler posts to the main looper; it is passed to the dispatcher
                    // together with the main-thread choreographer.
                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
                    // The dispatcher is combined with its own frame clock into a single returned
                    // value.
                    result = dispatcher.plus(dispatcher.frameClock);
                    return result;
                }
            case 11:
            case 12:
            case 13:
                return result;
            case 14:
                result = DefaultTextStyles.NONE;
                return result;
            case 15:
                result = EmptyMarker.DEFAULT;
                return result;
            case 16:
                // The build configuration is read on each call rather than cached in this object.
                result = ChannelUtil.getBuildConfig().flavor;
                return result;
            default:
                // Kinds 17 and up are FeatureFlags2's flags, each a class of its own
                // (HonorChannelFlag, AndroidQFlag, … ModeEffectHighEndFlag).
                return result;
        }
    }
}
