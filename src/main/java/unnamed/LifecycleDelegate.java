/*
 * Forwards activity resume, pause and destroy to one target chosen by kind. Kind 0 treats target
 * as an AdapterHolder and calls its adapter, wrapping any Throwable in zzfmq and logging it, so no
 * failure leaves these methods. Any other kind treats target as an AdWebViewInterface and calls
 * the matching method when it is non-null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbwj;
import com.google.android.gms.internal.ads.zzfmq;

public final class LifecycleDelegate implements LifecycleListener {
    public final Object target;
    /**
     * 0 selects the adapter path; every other value selects the web view path.
     */
    public final byte kind;

    public LifecycleDelegate(Object object, byte id) {
        super();
        this.kind = id;
        this.target = object;
    }

    @Override
    public final void onResume(Context activityContext) {
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    AdapterHolder holder = (AdapterHolder) target;
                    zzbwj adapter;
                    try {
                        adapter = holder.adapter;
                        // zzm runs first; if it throws, the context is never passed on.
                        adapter.zzm();
                    } catch (Throwable thr2) {
                        throw new zzfmq(thr2);
                    }
                    // The context reaches the adapter only when non-null, wrapped with
                    // ObjectWrapper; a null context skips that step.
                    if (activityContext != null) {
                        try {
                            adapter.zzw(ObjectWrapper.wrap(activityContext));
                            return;
                        } catch (Throwable thr) {
                            throw new zzfmq(thr);
                        }
                    }
                } catch (zzfmq e) {
                    // Failures are only logged, so the caller's lifecycle callback carries on.
                    AdLogger2.error("Cannot invoke onResume for the mediation adapter.", e);
                }
                return;
            default:
                // A null web view is skipped.
                if ((AdWebViewInterface) target != null) {
                    ((AdWebViewInterface) target).onResume();
                }
                return;
        }
    }

    @Override
    public final void onDestroy(Context activityContext) {
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    AdapterHolder holder = (AdapterHolder) target;
                    try {
                        // Destroy ignores the context and calls only the adapter's zzi.
                        holder.adapter.zzi();
                        return;
                    } catch (Throwable thr) {
                        throw new zzfmq(thr);
                    }
                } catch (zzfmq e) {
                    AdLogger2.error("Cannot invoke onDestroy for the mediation adapter.", e);
                }
                return;
            default:
                if ((AdWebViewInterface) target != null) {
                    ((AdWebViewInterface) target).destroy();
                }
                return;
        }
    }

    @Override
    public final void onPause(Context activityContext) {
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    AdapterHolder holder = (AdapterHolder) target;
                    try {
                        // Pause likewise ignores the context and calls zzl.
                        holder.adapter.zzl();
                        return;
                    } catch (Throwable thr) {
                        throw new zzfmq(thr);
                    }
                } catch (zzfmq e) {
                    AdLogger2.error("Cannot invoke onPause for the mediation adapter.", e);
                }
                return;
            default:
                if ((AdWebViewInterface) target != null) {
                    ((AdWebViewInterface) target).onPause();
                }
                return;
        }
    }
}
