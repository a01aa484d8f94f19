package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

import kotlin.jvm.functions.Function0;

/**
 * Makes the values of ActivityTracker2's lazy holders: kind 6 the stack of live activities, kind 7
 * the lifecycle callbacks that keep that stack (an activity is pushed when created and removed
 * when destroyed). Only these two kinds, the ones ActivityTracker2 uses, are built.
 */
public final class SeedProvider implements Function0<Object> {
    public final byte kind;

    public SeedProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 6) {
            return new Stack<Activity>();
        }
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityTracker2.getActivityStack().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityTracker2.getActivityStack().remove(activity);
            }
        };
    }
}
