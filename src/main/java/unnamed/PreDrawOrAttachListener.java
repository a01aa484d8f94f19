/*
 * Runs an action once, at the next pre-draw of a view, and then unregisters both of its listeners.
 * If the view is detached first, the listeners are removed and the action never runs. The observer
 * is captured at construction and refreshed on attach, and when it is no longer alive the view's
 * current observer is used for removal instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 在视图下一次预绘制时执行操作,
 * 执行后或视图分离时移除自身的监听
 */
public final class PreDrawOrAttachListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    public ViewTreeObserver observer;

    public PreDrawOrAttachListener(View view, Runnable action) {
        this.view = view;
        observer = view.getViewTreeObserver();
        this.action = action;
    }

    /**
     * A null view is reported through Assertions.fail and nothing is registered.
     */
    public static void install(View view, Runnable action) {
        if (view == null) {
            Assertions.fail("view == null");
            return;
        }

        PreDrawOrAttachListener listener = new PreDrawOrAttachListener(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
    }
}
