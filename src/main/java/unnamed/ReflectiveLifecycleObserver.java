/*
 * Turns lifecycle events from a LifecycleHolder into one of four behaviours chosen by the type
 * byte. The meaning of target and delegate depends on that byte. The general constructor accepts
 * any type; the other two fix type 3, with callbacks found through ClassInfoCache, and type 2,
 * with a LifecycleObserverTarget plus the Lifecycle to leave on destroy. onStateChanged casts
 * target and delegate according to the type, so a mismatched pair fails with ClassCastException on
 * the first event.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ReflectiveLifecycleObserver implements StateChangeListener2 {

    // 0: forwards events to a DefaultLifecycleObserver
    // 1: on ON_START removes itself and runs the pending action
    // 2: drives a LifecycleObserverTarget
    // 3: dispatches through cached reflective callbacks
    public final byte type;
    public final Object target;
    /**
     * Its role follows the type: an optional listener for type 0, the action for type 1, the
     * Lifecycle for type 2, and a CallbackInfo for type 3.
     */
    public final Object delegate;

    public ReflectiveLifecycleObserver(
            Object target,
            Object delegate,
            byte type
    ) {

        this.type = type;
        this.target = target;
        this.delegate = delegate;
    }

    public ReflectiveLifecycleObserver(
            BaseStateListener target
    ) {
        type = 3;
        this.target = target;

        // Reuses the CallbackInfo cached for the target's class. When none is cached, it builds
        // one with createInfo and passes null as the second argument.
        ClassInfoCache cache = ClassInfoCache.INSTANCE;
        Class targetClass = target.getClass();
        CallbackInfo info = (CallbackInfo) cache.callbackMap.get(targetClass);
        this.delegate = info == null ? cache.createInfo(
                targetClass,
                null
        ) : info;
    }

    public ReflectiveLifecycleObserver(
            LifecycleObserverTarget target,
            BackEventDispatcher obs,
            Lifecycle lifecycle
    ) {
        // The obs argument is not stored; only the target and the lifecycle are kept.
        type = 2;
        this.target = target;
        this.delegate = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
        byte type = this.type;
        Object target = this.target;
        Object delegate = this.delegate;
        switch (type) {
            case 0: {
                DefaultLifecycleObserver t = (DefaultLifecycleObserver) target;
                // Each concrete event goes to the matching DefaultLifecycleObserver method, and
                // then to the optional delegate listener.
                switch (event) {
                    case ON_CREATE:
                        t.onCreate(source);
                        break;
                    case ON_START:
                        t.onStart(source);
                        break;
                    case ON_RESUME:
                        t.onResume(source);
                        break;
                    case ON_PAUSE:
                        t.onPause(source);
                        break;
                    case ON_STOP:
                        t.onStop(source);
                        break;
                    case ON_DESTROY:
                        t.onDestroy(source);
                        break;
                    // ON_ANY is logged as an error and returns early, so the delegate never sees
                    // it.
                    case ON_ANY:
                        LogUtils.error("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Unreachable.noWhenBranchMatched();
                        return;
                }
                // A null delegate is allowed, and the forwarding is then skipped.
                StateChangeListener2 o = (StateChangeListener2) delegate;
                if (o != null) {
                    o.onStateChanged(source, event);
                }
                return;
            }

            case 1: {
                // Acts once: the observer removes itself from the lifecycle before running the
                // action, so later ON_START events no longer reach it.
                if (event == LifecycleEvent.ON_START) {
                    ((Lifecycle) target).removeObserver(this);
                    ((DeferredStartAction) delegate).run();
                }
                return;
            }

            case 2: {
                LifecycleObserverTarget t = (LifecycleObserverTarget) target;
                // Start and stop toggle the target's active flag. Destroy releases it and then
                // unregisters from the stored lifecycle. Every other event is ignored.
                switch (event) {
                    case ON_START:
                        t.setActive(true);
                        break;
                    case ON_STOP:
                        t.setActive(false);
                        break;
                    case ON_DESTROY:
                        t.release();
                        ((Lifecycle) delegate).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }

            // Reached by type 3 and by any other byte outside 0 to 2, so the delegate must then be
            // a CallbackInfo.
            default: {
                CallbackInfo b = (CallbackInfo) delegate;
                BaseStateListener t = (BaseStateListener) target;

                HashMap m = b.handlersByEvent;
                // Handlers for the exact event run first, then the handlers registered for ON_ANY,
                // all receiving the real event.
                CallbackInfo.invokeCallbacks((List) m.get(event), source, event, t);
                CallbackInfo.invokeCallbacks((List) m.get(LifecycleEvent.ON_ANY), source, event, t);
                return;
            }
        }
    }
}
