/*
 * Reads session settings from the app's manifest metadata Bundle, which the constructor loads once
 * through the PackageManager and keeps in metaData. Each getter checks for its own key and returns
 * null when the key is absent, so a caller can tell an unset value from a set one. onInit has
 * nothing left to load and completes at once.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.coroutines.Continuation;

public final class SessionsMetaData implements SessionSettingsSource {
    public final Bundle metaData;

    public SessionsMetaData(Context context) {
        Bundle bundle;
        try {
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A null metaData becomes Bundle.EMPTY, so the getters can call containsKey without a
            // null check and simply return null.
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
        } catch (Throwable th) {
            // Any failure from the package lookup, checked or not, propagates unchanged rather
            // than being wrapped.
            throw rethrow(th);
        }
        metaData = bundle;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The generic cast is erased, so the original throwable is thrown with its own type; the
        // RuntimeException return type lets the caller write throw, and the method never returns
        // normally.
        throw (T) th;
    }

    @Override
    public Boolean getSessionsEnabled() {
        BaseBundle bundle = metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public Duration getSessionRestartTimeout() {
        BaseBundle bundle = metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is taken as a count of seconds and converted through durationOfUnit
            // before being wrapped in a Duration.
            long timeout = CommonUtils2.durationOfUnit(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnit2.SECONDS);
            return new Duration(timeout);
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        BaseBundle bundle = metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return bundle.getDouble("firebase_sessions_sampling_rate");
        }
        return null;
    }

    /**
     * Returns Unit without suspending, because the bundle was already read in the constructor.
     */
    @Override
    public Object onInit(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
