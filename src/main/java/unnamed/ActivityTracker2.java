/*
 * Exposes the activityStack holder's value as a Stack and returns its last element as the current
 * activity, or null when the stack is empty. altStack is set up the same way, with a different
 * SeedProvider tag.
 */
package unnamed;

import android.app.Activity;

import java.util.Stack;

import kotlin.collections.CollectionsKt;

public abstract class ActivityTracker2 {
    public static int activityCount;
    public static final LazyValue activityStack;
    public static final LazyValue altStack;

    static {
        SeedProvider stackInitializer = new SeedProvider((byte) 6);
        activityStack = new LazyValue(stackInitializer, null);
        SeedProvider altInitializer = new SeedProvider((byte) 7);
        altStack = new LazyValue(altInitializer, null);
    }

    public static Stack getActivityStack() {
        return (Stack) activityStack.getValue();
    }

    public static final Activity getCurrentActivity() {
        return (Activity) CollectionsKt.lastOrNull(getActivityStack());
    }
}
