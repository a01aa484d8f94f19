/*
 * Tracks window insets and their animations for a c1h holder. Each applied insets value updates
 * holder.r; holder.s and holder.update follow either right away, at the end of an animation, or
 * from a posted run. f sets both flags at prepare, h clears insetsAnimating at start, and e clears
 * both flags and applies the last insets. While holder.t is set, insets are returned as w0h.b
 * instead of being passed on.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends ve2 implements Runnable, wwa, View.OnAttachStateChangeListener {
    public boolean insetsAnimating;
    public boolean pendingDispatch;
    public w0h lastInsets;
    public final c1h insetsHolder;

    public InsetsAnimationCallback(c1h insetsHolder) {
        // ve2 receives 1 when holder.t is false and 0 otherwise.
        super(!insetsHolder.t ? 1 : 0);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final w0h N(View view, w0h insets) {
        this.lastInsets = insets;
        c1h holder = this.insetsHolder;
        tgg animationTarget = holder.r;
        t0h impl = insets.a;
        animationTarget.f(ndi.e(impl.i(8)));
        // Between f and h the apply is deferred. On API 30, run is posted so the insets are
        // applied if h never clears the flag.
        if (insetsAnimating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!pendingDispatch) {
            holder.s.f(ndi.e(impl.i(8)));
            holder.update(insets, 0);
        }
        if (holder.t) {
            return w0h.b;
        }
        return insets;
    }

    @Override
    public final void e(c0h animation) {
        insetsAnimating = false;
        pendingDispatch = false;
        w0h insets = this.lastInsets;
        // Skips the final apply for a zero-duration animation or when no insets arrived.
        if (animation.a.b() > 0L && insets != null) {
            t0h impl = insets.a;
            c1h holder = this.insetsHolder;
            holder.s.f(ndi.e(impl.i(8)));
            holder.r.f(ndi.e(impl.i(8)));
            holder.update(insets, 0);
        }
        this.lastInsets = null;
    }

    @Override
    public final void f(c0h animation) {
        insetsAnimating = true;
        pendingDispatch = true;
    }

    @Override
    public final w0h g(w0h insets, List animations) {
        c1h holder = this.insetsHolder;
        holder.update(insets, 0);
        if (holder.t) {
            return w0h.b;
        }
        return insets;
    }

    @Override
    public final jt7 h(c0h animation, jt7 bounds) {
        insetsAnimating = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests insets so that N runs once the view is attached.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}

    @Override
    public final void run() {
        // Acts only if h has not yet cleared insetsAnimating.
        if (insetsAnimating) {
            insetsAnimating = false;
            pendingDispatch = false;
            w0h insets = this.lastInsets;
            if (insets != null) {
                c1h holder = this.insetsHolder;
                holder.s.f(ndi.e(insets.a.i(8)));
                holder.update(insets, 0);
                this.lastInsets = null;
            }
        }
    }
}
