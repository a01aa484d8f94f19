/*
 * Applies a configured time scale to a TimeService value while no activity has started yet. The
 * constructor reads the scale from the provider's config map and falls back to 1.0 when it is
 * absent. register subscribes to activity lifecycle callbacks and writes the scaled value. The
 * first onActivityStarted calls unregister, which removes the callback and writes back the value
 * it reads. A scale of exactly 1.0 makes both methods do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class TimeScaleLifecycle implements Application.ActivityLifecycleCallbacks {
    public final MatrixConsumer host;
    public final double timeScale;

    public TimeScaleLifecycle(MatrixConsumer impl, ServiceController provider) {
        this.host = impl;
        ControllerConfig config = provider.a;
        ConfigKey key = ConfigKeys.a;
        ConfigMap root = config.b.n;
        ConfigKey timeScaleKey = ConfigKeys.d;
        Object value = root.a.get(timeScaleKey);
        double scale = 1.0;
        // A configured value is read as a Number, so 0.5 gives a scale of 0.5; a missing key keeps
        // 1.0.
        this.timeScale = value != null ? ((Number) value).doubleValue() : scale;
    }

    // Scales the current time value and waits for the next started activity to restore it.
    public final void register(Context context) {
        double scale = this.timeScale;
        // This is an exact comparison: any scale other than 1.0, even 1.0000001, goes on to
        // register.
        if (scale == 1.0) {
            return;
        }
        Context c = context.getApplicationContext();
        ((Application) c).registerActivityLifecycleCallbacks(this);

        // The controller is held weakly and may already have been collected; in that case host.j()
        // runs and no time value is touched.
        ServiceController controller = (ServiceController) ((WeakReference) this.host.controllerRef).get();
        if (controller == null) {
            this.host.j();
            return;
        }
        TimeService timeService = controller.c();

        if (timeService != null) {
            long base = 0;
            Object lock = timeService.c;
            // The current value is read under the service's lock object, and the write happens
            // after the lock is released.
            synchronized (lock) {
                base = timeService.a.a;
            }
            // For example, a base of 1000 at scale 0.5 writes 500; the cast to long drops any
            // fraction.
            timeService.c((long) (((double) base) * scale));
        }
    }

    public final void unregister(Context context) {
        double scale = this.timeScale;
        if (scale == 1.0) {
            return;
        }
        Context c = context.getApplicationContext();
        ((Application) c).unregisterActivityLifecycleCallbacks(this);

        ServiceController controller = (ServiceController) ((WeakReference) this.host.controllerRef).get();
        if (controller == null) {
            this.host.j();
            return;
        }
        TimeService timeService = controller.c();
        if (timeService != null) {
            long base = 0;
            Object lock = timeService.c;
            synchronized (lock) {
                base = timeService.a.a;
            }
            // The value read under the lock is written back unscaled, through the same setter that
            // register uses.
            timeService.c(base);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The call removes this callback, so only the first started activity after register
        // reaches unregister.
        unregister(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
