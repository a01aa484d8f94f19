/*
 * Places native-ad views on screen from ad config, policy settings and a view holder.
 * attachToWindow adds a factory-built overlay straight to the activity's window, but only when the
 * policy settings list the app's package and the context is an Activity. addOverlayView moves one
 * of two held views into a given container. addRuleForPosition turns a corner code into
 * RelativeLayout rules. The constructor only stores its collaborators.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzbmv;
import com.google.android.gms.internal.ads.zzcmn;

import java.util.concurrent.Executor;

public final class AdOverlayController {
    public static final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * Taken from the ad config's params in the constructor, not passed in separately.
     */
    public final zzbmv contentView;
    public final OverlayCallbacks callbacks;
    public final SignalsCollector host;
    public final OverlayListener listener;
    public final NativeAdConfig adConfig;
    public final Executor executor;
    public final PolicySettings policy;
    public final OverlayViewFactory webViewFactory;
    public final OverlayLayoutHelper layoutHelper;
    public final NativeViewHolder viewHolder;

    public AdOverlayController(SignalsCollector signalsCollector, NativeAdConfig nativeAdConfig, PolicySettings policySettings, NativeViewHolder nativeViewHolder, OverlayLayoutHelper overlayLayoutHelper, OverlayViewFactory overlayViewFactory, Executor executor, OverlayCallbacks overlayCallbacks, OverlayListener overlayListener) {
        this.host = signalsCollector;
        this.adConfig = nativeAdConfig;
        this.contentView = nativeAdConfig.nativeAdParams;
        this.policy = policySettings;
        this.viewHolder = nativeViewHolder;
        this.layoutHelper = overlayLayoutHelper;
        this.webViewFactory = overlayViewFactory;
        this.executor = executor;
        this.callbacks = overlayCallbacks;
        this.listener = overlayListener;
    }

    /**
     * Returns without doing anything on null assets, an unlisted package, a missing factory or a
     * missing overlay source. A non-Activity context is logged as a warning, and a zzcmn thrown
     * while building the overlay is logged and swallowed, so no view is added.
     */
    public final void attachToWindow(NativeAdAssets nativeAdAssets) {
        if (nativeAdAssets == null) {
            return;
        }
        Context context = nativeAdAssets.zzdG().getContext();
        if (!AdSignalUtils.isPackageListed(context, this.policy.settings)) {
            return;
        }
        if (!(context instanceof Activity)) {
            int i = AdLogger2.level;
            AdLogger2.warn("Activity context is needed for policy validator.");
            return;
        }
        if (this.webViewFactory == null || nativeAdAssets.zzdB() == null) {
            return;
        }
        try {
            // "window" is the Context.WINDOW_SERVICE name, so the cast to WindowManager holds.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            windowManager.addView(this.webViewFactory.createOverlay(nativeAdAssets.zzdB(), windowManager), AdSignalUtils.createOverlayLayoutParams());
        } catch (zzcmn e) {
            AdLogger2.error("web view can not be obtained", e);
        }
    }


    /**
     * z picks the primary view over the secondary. Each read holds the holder's lock, but the view
     * is used after the lock is released. Returns false when the chosen view is null, and the
     * container is then left untouched.
     */
    public final boolean addOverlayView(ViewGroup viewGroup, boolean z) {
        View view;
        if (z) {
            synchronized (this.viewHolder) {
                view = this.viewHolder.primaryView;
            }
        } else {
            synchronized (this.viewHolder) {
                view = this.viewHolder.secondaryView;
            }
        }
        if (view == null) {
            return false;
        }
        // Clears the container, then detaches the view from any earlier parent, because
        // ViewGroup.addView throws IllegalStateException for a view that still has a parent.
        viewGroup.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // With the fillOverlay flag set, the view fills the container (-1 is MATCH_PARENT);
        // otherwise it wraps its content (-2 is WRAP_CONTENT). Gravity 17 is CENTER in both cases.
        viewGroup.addView(view, ((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.fillOverlay)).booleanValue() ? new FrameLayout.LayoutParams(-1, -1, 17) : new FrameLayout.LayoutParams(-2, -2, 17));
        return true;
    }

    /**
     * Pins to a corner: 0 is top-left (ALIGN_PARENT_TOP 10, ALIGN_PARENT_LEFT 9), 2 is
     * bottom-right (ALIGN_PARENT_BOTTOM 12, ALIGN_PARENT_RIGHT 11), and 3 is bottom-left. Any
     * other value, including 1, gives top-right.
     */
    public static void addRuleForPosition(RelativeLayout.LayoutParams layoutParams, int i) {
        if (i == 0) {
            layoutParams.addRule(10);
            layoutParams.addRule(9);
            return;
        }
        if (i == 2) {
            layoutParams.addRule(12);
            layoutParams.addRule(11);
        } else if (i != 3) {
            layoutParams.addRule(10);
            layoutParams.addRule(11);
        } else {
            layoutParams.addRule(12);
            layoutParams.addRule(9);
        }
    }
}
