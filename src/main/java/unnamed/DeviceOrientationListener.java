/*
 * Turns raw sensor angles into one of four rotation steps. Only when the step changes does it copy
 * the observer list and post the new step to each observer on that observer's own executor.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DeviceOrientationListener extends OrientationEventListener {

    /**
     * -1 means no step has been seen yet, so the first known angle always triggers a notification.
     */
    public int lastRotation = -1;
    public final VariantHolder callbacks;

    public DeviceOrientationListener(VariantHolder holder, Context context) {
        super(context);
        this.callbacks = holder;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        if (i != OrientationEventListener.ORIENTATION_UNKNOWN) {
            int rotation = 3;
            // Angles from 315 to 44 map to 0, 225 to 314 map to 1, 135 to 224 map to 2, and 45 to
            // 134 keep the default 3. For example, 270 gives 1 and 90 gives 3.
            if (i >= 315 || i < 45) {
                rotation = 0;
            } else if (i >= 225) {
                rotation = 1;
            } else if (i >= 135) {
                rotation = 2;
            }
            if (this.lastRotation != rotation) {
                this.lastRotation = rotation;
                VariantHolder variantHolder = this.callbacks;
                ArrayList observers;
                synchronized (variantHolder.lock) {
                    // The observers are copied while holding the lock, so the loop below runs
                    // without the lock and registrations made during dispatch don't change this
                    // pass.
                    observers = new ArrayList<>(((HashMap) variantHolder.observers).values());
                }
                if (!observers.isEmpty()) {
                    Iterator it = observers.iterator();
                    while (it.hasNext()) {
                        RotationObserver observer = (RotationObserver) it.next();
                        observer.executor.execute(new TaskDispatcher(observer, rotation, (byte) 10));
                    }
                }
            }
        }
    }
}
