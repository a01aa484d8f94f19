/*
 * Passes session queries to the object held in currentSession and queues deferred open requests
 * with a DeferredProvider. While currentSession is null, getSession returns the shared NO_OP value
 * and both boolean checks return false. The constructor registers a StateHolder3 with the
 * provider. deferOpenSession logs the request, then registers a DeferredOpenSession for the given
 * string, long and callback.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionHolder {
    public static final BitmapUtils2 NO_OP = new BitmapUtils2((byte) 22);
    public final AtomicReference currentSession = new AtomicReference<>(null);
    public final DeferredProvider deferredProvider;

    public NativeSessionHolder(DeferredProvider deferredProvider) {
        this.deferredProvider = deferredProvider;
        deferredProvider.register(new StateHolder3(this, (byte) 17));
    }

    public final BitmapUtils2 getSession() {
        NativeSessionHolder currentSession = (NativeSessionHolder) this.currentSession.get();
        if (currentSession == null) {
            return NO_OP;
        }
        return currentSession.getSession();
    }

    public final boolean hasSession() {
        NativeSessionHolder currentSession = (NativeSessionHolder) this.currentSession.get();
        return currentSession != null && currentSession.hasSession();
    }

    public final boolean isSessionOpen() {
        NativeSessionHolder currentSession = (NativeSessionHolder) this.currentSession.get();
        return currentSession != null && currentSession.isSessionOpen();
    }

    public final void deferOpenSession(String str, long j, SessionCallback sessionCallback) {
        String concat = MiscUtils.concat("Deferring native open session: ", str);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concat, null);
        }
        DeferredOpenSession openSession = new DeferredOpenSession(str, j, sessionCallback);
        this.deferredProvider.register(openSession);
    }
}
