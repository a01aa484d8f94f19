/*
 * Base for binding and unbinding services. Subclasses implement bindInternal and unbindInternal,
 * while the public overloads wrap a name string or a ComponentName in a ComponentKey and report
 * whether the returned ConnectionResult is a success. One ServiceHandler is shared by all callers
 * and is created lazily under a static lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executor;

public abstract class ServiceBinderBase {

    public static final Object lock = new Object();

    public static ServiceHandler sharedHandler;

    public static HandlerThread handlerThread;

    public abstract ConnectionResult bindInternal(ComponentKey componentKey, ServiceConnection serviceConnection, String str, Executor executor);

    public abstract void unbindInternal(ComponentKey componentKey, ServiceConnection serviceConnection);

    public static ServiceHandler getSharedHandler(Context context) {
        ServiceHandler handler;
        synchronized (lock) {
            if (sharedHandler == null) {
                // The handler is built from the application context and the main looper, so a
                // first caller that is an Activity is not held by the shared handler.
                sharedHandler = new ServiceHandler(context.getApplicationContext(), context.getMainLooper());
            }
            handler = sharedHandler;
        }
        return handler;
    }

    public boolean bindService(String str, ServiceConnection serviceConnection, String str2) {
        // String names are wrapped with the flag set to false, and no executor is passed.
        return bindInternal(new ComponentKey(str, false), serviceConnection, str2, null).isSuccess();
    }

    public void unbindService(String str, ServiceConnection serviceConnection, String str2) {
        unbindInternal(new ComponentKey(str, false), serviceConnection);
    }

    public void unbindService(ComponentName componentName, ServiceConnection serviceConnection, String str) {
        unbindInternal(new ComponentKey(componentName), serviceConnection);
    }

    public boolean bindService(ComponentName componentName, ServiceConnection serviceConnection, String str, Executor executor) {
        return bindInternal(new ComponentKey(componentName), serviceConnection, str, executor).isSuccess();
    }

    public boolean bindService(ComponentName componentName, ServiceConnection serviceConnection, String str) {
        return bindInternal(new ComponentKey(componentName), serviceConnection, str, null).isSuccess();
    }
}
