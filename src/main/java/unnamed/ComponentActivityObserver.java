/*
 * Lifecycle callback bound to one ComponentActivity, where the kind byte picks what an event does:
 * kind 0 reacts only to ON_STOP, and any other kind passes the holder and event to
 * ComponentActivity.f.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class ComponentActivityObserver implements StateChangeListener2 {

    public final byte kind;
    public final ComponentActivity activity;

    public ComponentActivityObserver(ComponentActivity componentActivity, byte kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleHolder lifecycleHolder, LifecycleEvent lifecycleEvent) {
        byte kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                int unused = ComponentActivity.a;
                // On stop, pending input events on the window's decor view are cancelled.
                // peekDecorView returns null instead of creating the view, so a missing window or
                // view makes this a no-op.
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.f(componentActivity, lifecycleHolder, lifecycleEvent);
                return;
        }
    }
}
