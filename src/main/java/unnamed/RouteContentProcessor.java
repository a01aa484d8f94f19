/*
 * Creates route objects on first use, keyed by an integer type 0, 1 or 2, and caches them. It
 * tracks the current type in a Compose int state. Retry, delete and save requests from routes are
 * forwarded through callback fields together with the current route type. switchRoute runs the
 * switch, stop and start sequence and reports the change to a listener. All routes share one
 * lazily built EffectListController.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import android.content.Context;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.zalnero.removal.R;

import java.util.LinkedHashMap;
import java.util.Objects;
import androidx.compose.runtime.MutableIntState;

public final class RouteContentProcessor {
    public final Context context;
    public final boolean enableCompact;
    /**
     * Keeps one route per type for the life of the processor, so a route's state survives
     * switching away and back.
     */
    public final LinkedHashMap routeCache;
    public final MutableIntState routeTypeState;
    public final SmearRegionDetector routeLock;
    public boolean isSwitching;
    public RouteStateCallback onErrorCallback;
    public RouteResultCallback onRetryCallback;
    public RouteResultCallback onSaveCallback;
    public ListUpdateLambda currentRouteState;
    public SwitchingFunction2 onDeleteCallback;
    public ComposeContentLambda9 onRouteChanged;
    public final boolean showHints;
    public final LazyValue deleteObjectLazy;

    public RouteContentProcessor(Context context, boolean showHints, boolean enableCompact) {
        super();
        context.getClass();
        this.context = context;
        this.showHints = showHints;
        this.enableCompact = enableCompact;
        // The controller is built on first use through this lazy value.
        this.deleteObjectLazy = new LazyValue(new DispatchLambda13(this, (byte) 14), null);
        this.routeCache = new LinkedHashMap();
        this.routeTypeState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.routeLock = new SmearRegionDetector();
        // The state starts at 0, so route 0 is created and started during construction.
        this.getRoute(this.routeTypeState.getIntValue()).onStart();
    }

    public static BaseRoute getCurrentRoute(RouteContentProcessor processor) {
        return processor.getRoute(processor.routeTypeState.getIntValue());
    }

    public final EffectListController getDeleteObjectController() {
        return (EffectListController) this.deleteObjectLazy.getValue();
    }

    public final DeleteObjectPresenter getRouteZero() {
        return (DeleteObjectPresenter) this.getRoute(0);
    }

    /** Returns the cached route for the given type, creating it on first use. */
    public final BaseRoute getRoute(int routeType) {
        Integer key = routeType;
        LinkedHashMap cache = this.routeCache;
        BaseRoute route = (BaseRoute) cache.get(key);
        if (route == null) {
            // Type 0 builds a DeleteObjectPresenter, 1 a DeleteSelectionController and 2 a
            // DeleteObjectPage. Any other type calls LogUtils.fail and returns null without
            // caching anything.
            if (routeType != 0) {
                if (routeType == 1) {
                    route = new DeleteSelectionController(this.getDeleteObjectController(), this);
                } else if (routeType != 2) {
                    LogUtils.fail("routeType is not support");
                    return null;
                } else {
                    route = new DeleteObjectPage(Objects.requireNonNull(this.getDeleteObjectController()), this);
                }
            } else {
                route = new DeleteObjectPresenter(this.getDeleteObjectController(), this);
            }

            cache.put(key, route);
        }

        return route;
    }

    public final boolean dispatchRetry(BaseRoute route, int action, ResultCallback callback) {
        route.getClass();
        RouteResultCallback retryCallback = this.onRetryCallback;
        // Passes the current type, the shared controller, the action and the callback to
        // onRetryCallback. The method returns false whether or not a callback is set.
        if (retryCallback != null) {
            retryCallback.onResult(this.routeTypeState.getIntValue(), this.getDeleteObjectController(), action, callback);
            return Boolean.FALSE;
        }
        return false;
    }

    public final void dispatchDelete(BaseRoute route, int action) {
        route.getClass();
        SwitchingFunction2 deleteCallback = this.onDeleteCallback;
        if (deleteCallback != null) {
            deleteCallback.invoke(this.routeTypeState.getIntValue(), action);
        }
    }

    public final void dispatchSave(BaseRoute route, EffectListController controller, int action, UnaryCallback onDone) {
        route.getClass();
        controller.getClass();
        // prepare runs even when no save callback is set.
        controller.prepare();
        RouteResultCallback saveCallback = this.onSaveCallback;
        if (saveCallback != null) {
            // onDone is wrapped in a ResultCallbackLambda bound to this processor before it is
            // handed to the save callback.
            saveCallback.onResult(this.routeTypeState.getIntValue(), controller, action, new ResultCallbackLambda(this, onDone, (byte) 8));
        }
    }

    /** Stops the current route, hands it to the new one and notifies the route listener. */
    public final void switchRoute(int routeType) {
        // Type 2 is refused with a toast when the device lacks support, and the switching flag is
        // left untouched.
        if (routeType == 2 && !(Boolean) DeviceFeatures.equipmentSupported.getValue()) {
            Toasts.show(R.string.not_supported_equipment);
            return;
        }
        // The switching flag is read and then cleared on every attempt that passes the support
        // check, even when the type does not change.
        boolean wasSwitching = this.isSwitching;
        this.isSwitching = false;
        MutableIntState state = this.routeTypeState;
        if (routeType == state.getIntValue()) {
            return;
        }
        // The new route sees the old one through onSwitchFrom before the old route is stopped, and
        // the state changes only after both steps.
        this.getRoute(routeType).onSwitchFrom(this.getRoute(state.getIntValue()));
        this.getRoute(state.getIntValue()).onStop();
        state.setIntValue(routeType);
        BaseRoute route = this.getRoute(state.getIntValue());
        ComposeContentLambda9 listener = this.onRouteChanged;
        if (listener != null) {
            // The listener receives the new type, the earlier switching flag and a reference to
            // the new route's startCallbackResult. onStart runs only after the listener.
            listener.invoke(routeType, wasSwitching, new BoundFunctionReference(1, route, BaseRoute.class, "startCallbackResult", "startCallbackResult(I)V", 0, (byte) 13));
        }
        route.onStart();
    }
}
