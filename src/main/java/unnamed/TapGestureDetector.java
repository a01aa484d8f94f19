/*
 * Tracks one press for slider gestures and forwards pointer events to a SliderCallbacks listener,
 * which also decides whether a press is in range. onPointerDown opens a press only when the
 * listener accepts it. onPointerUp and cancelTracking forward only while a press is open, then
 * close it; moves and onCancel are always forwarded. Static helpers scan every pointer in a
 * snapshot, and the timeout value is computed on the first getTimeout.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

import java.util.Collection;
import java.util.List;

public final class TapGestureDetector {
    public final LazyValue timeout;
    public SliderCallbacks listener;
    public final float minDistance;
    public boolean isDown;
    public long downTimeMillis;
    public boolean isTracking;

    public TapGestureDetector() {
        ObjectFactory5 factory = new ObjectFactory5((byte) 12);
        timeout = new LazyValue(factory, null);
        // 20 squared, giving 400.
        minDistance = (float) Math.pow(20.0d, 2.0d);
        downTimeMillis = -1;
    }

    public final int getTimeout() {
        return ((Number) this.timeout.getValue()).intValue();
    }

    /**
     * offset is not read; the answer comes only from the listener and is false when there is none.
     */
    public final boolean isInRange(long offset) {
        SliderCallbacks listener = this.listener;
        if (listener != null) {
            return listener.isWithin();
        }
        return false;
    }

    public final void onPointerDown(DragEvent event) {
        event.getClass();
        // An out-of-range press leaves isDown false, so the matching up event is not forwarded.
        if (isInRange(event.position)) {
            isTracking = true;
            isDown = true;
            downTimeMillis = event.timestamp;
            SliderCallbacks listener = this.listener;
            if (listener != null) {
                listener.onDown(event);
            }
        }
    }

    public final void onPointerMove(DragEvent event) {
        event.getClass();
        SliderCallbacks listener = this.listener;
        if (listener != null) {
            listener.onMove(event);
        }
    }

    public final void onPointerUp(DragEvent event) {
        event.getClass();
        if (!isDown) {
            return;
        }
        SliderCallbacks listener = this.listener;
        if (listener != null) {
            listener.onUp(event);
        }
        isDown = false;
    }

    public final void onCancel() {
        SliderCallbacks listener = this.listener;
        if (listener != null) {
            listener.reset();
        }
    }

    public final void cancelTracking() {
        if (!isDown) {
            return;
        }
        SliderCallbacks listener = this.listener;
        if (listener != null) {
            listener.cancelTracking();
        }
        isDown = false;
    }

    /**
     * True when no pointer is pressed, which includes an empty pointer list.
     */
    public static boolean allPointersUp(PointerInputScopeImpl scope) {
        scope.getClass();
        List pointers = scope.pointerScope.event.pointers;
        int size = ((Collection) pointers).size();
        boolean pressed = false;
        for (int index = 0; index < size; index++) {
            if (((DragEvent) pointers.get(index)).pressed) {
                pressed = true;
                break;
            }
        }
        return !pressed;
    }

    public static void cancelAll(TouchEventSnapshot snapshot) {
        snapshot.getClass();
        List pointers = snapshot.pointers;
        int size = ((Collection) pointers).size();
        for (int index = 0; index < size; index++) {
            ((DragEvent) pointers.get(index)).cancel();
        }
    }

    /**
     * Stops at the first consumed pointer.
     */
    public static boolean anyConsumed(TouchEventSnapshot snapshot) {
        snapshot.getClass();
        List pointers = snapshot.pointers;
        int size = ((Collection) pointers).size();
        for (int index = 0; index < size; index++) {
            if (((DragEvent) pointers.get(index)).isConsumed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * SDK 31 and above ask ViewConfiguration; older versions use a fixed 200 ms.
     */
    public static final int multiPressTimeout() {
        if (Build.VERSION.SDK_INT >= 31) {
            return ViewConfiguration.getMultiPressTimeout();
        }
        return 200;
    }
}
