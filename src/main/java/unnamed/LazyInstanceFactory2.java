/*
 * Supplies an object on demand, with the byte mode choosing what to build from arg. Modes 0 to 4
 * treat arg as a Context, and any other mode treats it as a Class to instantiate reflectively.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class LazyInstanceFactory2 implements Snapshot3 {
    public final byte mode;
    public final Object arg;

    public LazyInstanceFactory2(Object varArgs, byte b) {
        this.mode = b;
        this.arg = varArgs;
    }

    @Override // unnamed.Snapshot3
    public final Object get() {
        switch (this.mode) {
            case 0:
                return CompatUtils2.getAudioManager((Context) this.arg);
            case 1:
                return new PlatformTextHelper((Context) this.arg);
            case 2:
                Context context = (Context) this.arg;
                DelegateHolder nativeChannelProvider = new DelegateHolder();
                return new ContextBackedStore(new AnimatedValue(context), nativeChannelProvider);
            case 3:
                return new TrackSelectionParams((Context) this.arg);
            case 4:
                Context context2 = (Context) this.arg;
                LockObject lockObject = DurationCache.lock;
                DurationCache s;
                // Locking on the class makes the null check and the assignment one step, so
                // concurrent callers share a single DurationCache. The first caller's context
                // decides the stored application context, and later contexts are ignored.
                synchronized (DurationCache.class) {
                    s = DurationCache.instance;
                    if (s == null) {
                        Long lValueOf = -9223372036854775807L;
                        Context appContext = null;
                        // A null context is allowed and stores a null application context.
                        if (context2 != null) {
                            appContext = context2.getApplicationContext();
                        }
                        // Key 0 gets its own value, while the seven other keys all share the same
                        // sentinel value.
                        HashMap map = new HashMap(8);
                        map.put(0, 1000000L);
                        map.put(2, lValueOf);
                        map.put(3, lValueOf);
                        map.put(4, lValueOf);
                        map.put(5, lValueOf);
                        map.put(10, lValueOf);
                        map.put(9, lValueOf);
                        map.put(7, lValueOf);
                        s = new DurationCache(appContext, map);
                        DurationCache.instance = s;
                    }
                }
                return s;
            default:
                Object obj = null;
                try {
                    // Uses the public no-argument constructor. Any failure, including a missing
                    // constructor or a thrown exception, is reported and yields null.
                    return (Instantiable) ((Class) this.arg).getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    ErrorFormatter.report(e);
                    return obj;
                }
        }
    }
}
