/*
 * Keeps a DispatchWrapper's span count in step with a view's width while a lifecycle is alive. The
 * constructor subscribes to the view's global layout events and to the lifecycle, and pushes the
 * current width at once if the view already has a size. Each later layout pass pushes the width
 * again, and onDestroy removes both subscriptions.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class LifecycleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, LifecycleCallbacks {
    public final View view;
    public final Lifecycle lifecycle;
    public final DispatchWrapper dispatchWrapper;

    public LifecycleLayoutListener(View view, Lifecycle lifecycle, DispatchWrapper dispatchWrapper) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dispatchWrapper = dispatchWrapper;
        // Nothing is registered if the lifecycle is already destroyed; the cast requires the
        // lifecycle to be a StatefulLifecycle.
        if (((StatefulLifecycle) lifecycle).state != LifecycleState.DESTROYED) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            lifecycle.addObserver(this);
            // A zero or negative width or height skips the first update, leaving it to the next
            // onGlobalLayout callback.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return;
            }
            int width = view.getWidth();
            view.getHeight();
            dispatchWrapper.updateSpanCount(width);
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes that arrive once the lifecycle state is DESTROYED are ignored.
        if (((StatefulLifecycle) this.lifecycle).state == LifecycleState.DESTROYED) {
            return;
        }
        int width = this.view.getWidth();
        this.view.getHeight();
        this.dispatchWrapper.updateSpanCount(width);
    }

    @Override
    public final void onDestroy(LifecycleHolder owner) {
        // Any exception while unsubscribing is swallowed, so onDestroy never throws from here.
        try {
            this.lifecycle.removeObserver(this);
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception unused) {
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LifecycleLayoutListener) {
            LifecycleLayoutListener lifecycleLayoutListener = (LifecycleLayoutListener) obj;
            if (Objects.equals(this.view, lifecycleLayoutListener.view) && Objects.equals(this.lifecycle, lifecycleLayoutListener.lifecycle) && this.dispatchWrapper.equals(lifecycleLayoutListener.dispatchWrapper)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields as (view * 31 + lifecycle) * 31 + dispatchWrapper, matching the
        // fields compared in equals; dispatchWrapper is used directly here and in equals, so it
        // must not be null.
        return this.dispatchWrapper.hashCode() + ((Objects.hashCode(this.lifecycle) + (Objects.hashCode(this.view) * 31)) * 31);
    }

    public final String toString() {
        Object[] objArr = {this.view, this.lifecycle, this.dispatchWrapper};
        String[] strArrSplit = "".length() == 0 ? new String[0] : "".split(";");
        StringBuilder sb = new StringBuilder(LifecycleLayoutListener.class.getSimpleName());
        sb.append("[");
        for (int i = 0; i < strArrSplit.length; i++) {
            sb.append(strArrSplit[i]);
            sb.append("=");
            sb.append(objArr[i]);
            if (i != strArrSplit.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
