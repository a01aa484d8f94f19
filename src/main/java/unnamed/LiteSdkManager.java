/*
 * Holds a process-wide singleton that may wrap a lite SDK object created by reflection, and
 * supplies an adapter creator from it. getInstance builds the instance once under the class lock,
 * trying the reflective load only when the version flag is in range and otherwise keeping a null
 * wrapper. setAdapterCreator then publishes one creator into adapterCreatorRef, preferring the
 * lite SDK's creator when the feature flag is on.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcu;
import com.google.android.gms.ads.internal.client.zzcv;
import com.google.android.gms.internal.ads.zzbwg;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class LiteSdkManager {
    /**
     * Written only inside the synchronized block in getInstance, so concurrent callers get the
     * same object.
     */
    public static LiteSdkManager instance;
    public final zzcv liteSdk;
    public final Context appContext;
    /**
     * Holds the adapter creator; setAdapterCreator stores into it only while it is still null.
     */
    public final AtomicReference adapterCreatorRef = new AtomicReference(null);

    public LiteSdkManager(Context applicationContext, zzcv liteSdk) {
        this.appContext = applicationContext;
        this.liteSdk = liteSdk;
    }

    public static LiteSdkManager getInstance(Context context) {
        LiteSdkManager cachedInstance;
        // Checking and assigning under the class lock ensures only one instance is ever built.
        synchronized (LiteSdkManager.class) {
            cachedInstance = instance;

            if (cachedInstance == null) {
                Context applicationContext = context.getApplicationContext();
                long clientVersion = ((Long) LiteSdkFlags.liteSdkVersion.getValue()).longValue();
                zzcv liteSdkWrapper = null;
                // The reflective load runs only for a flag value from 1 to 263305000 inclusive; 0,
                // negatives and larger values skip it and leave the wrapper null.
                if (clientVersion > 0 && clientVersion <= 263305000L) {
                    try {
                        ClassLoader classLoader = applicationContext.getClassLoader();
                        Class<?> liteSdkInfoClass = classLoader.loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo");
                        Constructor<?> constructor = liteSdkInfoClass.getConstructor(Context.class);
                        Object liteSdkInstance = constructor.newInstance(applicationContext);
                        // The loaded object is treated as an IBinder; if it is not one, the
                        // resulting ClassCastException is caught below.
                        liteSdkWrapper = zzcu.asInterface((IBinder) liteSdkInstance);

                    } catch (
                            ClassCastException |
                            ClassNotFoundException |
                            NoSuchMethodException |
                            IllegalAccessException |
                            InstantiationException |
                            InvocationTargetException e
                    ) {
                        // On any listed reflection failure the error is logged and the wrapper
                        // stays null, so an instance is still created.
                        int logLevel = AdLogger2.logLevel;
                        AdLogger2.logError("Failed to retrieve lite SDK info.", e);
                    }
                }
                cachedInstance = instance = new LiteSdkManager(applicationContext, liteSdkWrapper);
            }
        }

        return cachedInstance;
    }

    public final void setAdapterCreator(zzbwg adapterCreatorProxy) {
        Object creator = adapterCreatorProxy;
        // With the flag off, the proxy passed in is used unchanged.
        if (!((Boolean) LiteSdkFlags.adapterCreatorEnabled.getValue()).booleanValue()) {

        } else {
            zzcv liteSdk = this.liteSdk;
            if (liteSdk != null) {
                try {
                    // A RemoteException from the binder call is treated as no creator, the same as
                    // a missing lite SDK.
                    creator = liteSdk.getAdapterCreator();
                } catch (RemoteException e) {
                    creator = null;
                }
            } else {
                creator = null;
            }

            // Falls back to the proxy whenever the lite SDK gave nothing.
            if (creator == null) {
                creator = adapterCreatorProxy;
            }
        }

        // The loop ends as soon as the swap succeeds or another value is already present; it
        // repeats only while the swap failed yet the reference still reads null.
        while (!this.adapterCreatorRef.compareAndSet(null, creator) && this.adapterCreatorRef.get() == null) {

        }
    }
}
