/*
 * Initialises the native bridge with the app's private preferences and keeps the returned handle;
 * an attributes reader, a dispatcher and a daemon warm-up thread are then built around it.
 */
package com.unity3d.coherence;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.DeferredAdapter;
import unnamed.LogUtils;
import unnamed.WarmUpTask;

public final class CoherenceSession {
    public static volatile CoherenceSession instance;
    public final CoherenceAttributes attributes;
    public final DeferredAdapter dispatcher;
    public final long nativeHandle;

    public CoherenceSession(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.unity3d.coherence.prefs", 0);
        long l = CoherenceBridge.init(new Coherence(context, sharedPreferences), context, "0.2.0", 2);
        // A zero handle fails construction: it is reported and throw null raises a
        // NullPointerException.
        if (l != 0L) {
            this.nativeHandle = l;
            this.attributes = new CoherenceAttributes(this);
            this.dispatcher = new DeferredAdapter(this, (byte) (23));
            try {
                Thread thread = new Thread(new WarmUpTask(l), "udl-warm");
                // Daemon, so it never keeps the process alive; startup errors are swallowed.
                thread.setDaemon(true);
                thread.start();
            } catch (Throwable e) {
                // the warm-up thread is optional
            }
            return;
        }
        LogUtils.report("native initialization returned null (source=2)");
        throw null;
    }
}
