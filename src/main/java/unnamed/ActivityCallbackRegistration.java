/*
 * Links a callback to a ComponentActivity's lifecycle and to a shared pool of callbacks.
 * unregister runs at most once: it passes itself to the lifecycle's b and removes the callback
 * from the pool. markInUse confirms the registration while the activity is alive, and a confirmed
 * registration is not unregistered by onDestroy.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;

public final class ActivityCallbackRegistration
        implements LifecycleCallbacks {
    /**
     * One pool is shared by every registration, so removals lock on it.
     */
    public static final HandlePool registry = new HandlePool();
    public final ComponentActivity activity;
    public final BitmapScaler callback;
    public boolean confirmed;
    public boolean released;

    public ActivityCallbackRegistration(ComponentActivity componentActivity, BitmapScaler callback) {
        this.activity = componentActivity;
        this.callback = callback;
    }

    public final boolean unregister() {
        HandlePool handlePool;
        boolean remove;
        // Later calls return false and touch neither the lifecycle nor the pool.
        if (this.released) {
            return false;
        }
        this.released = true;
        this.activity.getLifecycle().b(this);
        handlePool = registry;
        BitmapScaler callback = this.callback;
        synchronized (handlePool) {
            // True only if the callback was still in the pool.
            remove = handlePool.handles.remove(callback);
        }
        return remove;
    }

    public final boolean markInUse() {
        if (!this.released) {
            Activity activity = this.activity;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                this.confirmed = true;
                return true;
            }
        }
        // A registration that is already released, or whose activity is finishing or destroyed, is
        // unregistered and reported as not in use.
        unregister();
        return false;
    }

    @Override
    public final void onDestroy(LifecycleHolder lifecycleOwner) {
        if (!this.confirmed) {
            unregister();
        }
    }
}
