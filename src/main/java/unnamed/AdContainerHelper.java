/*
 * Manages a FrameLayout that shows an ad and ties it to the window and lifecycle of the view that
 * holds it. attachContainer must run first, because getAdContainer throws until the container is
 * set. When the container is attached to a window, the helper finds a lifecycle owner and
 * registers itself as that owner's observer. On resume, showAd runs once if shouldShowAds allows
 * it, and the container is shown or hidden. Destroy or window detach calls onRelease for a shown
 * ad, and detach also drops the listener, the observer registration and the cached activity and
 * owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;

public abstract class AdContainerHelper implements ViewTreeObserver.OnWindowAttachListener, DefaultLifecycleObserver
{
    /**
     * Found on the first window attach and cleared on detach; while it is set, this helper
     * observes its lifecycle, which is how onResume and onDestroy get called.
     */
    public LifecycleHolder lifecycleOwner;
    public FragmentActivity activity;
    /**
     * Set only by attachContainer; getAdContainer throws while this is still null.
     */
    public FrameLayout adContainer;
    /**
     * True from the call to showAd until onRelease runs, so showAd runs at most once per attach
     * and onRelease runs only after a showAd.
     */
    public boolean visible;
    
    public AdContainerHelper() {
        super();
    }
    
    /**
     * Both branches return the negated VIP flag, so the result depends only on VipRepository: ads
     * are allowed when the user is not VIP, whatever the tracker holds.
     */
    public static boolean shouldShowAds() {
        AdsInitializer instance = null;
        final AdsInitializer access$getAppEventTracker$p = AdsShowUtil.appEventTracker;
        if (access$getAppEventTracker$p != null) {
            instance = access$getAppEventTracker$p;
        }
        final DefaultValue instance2 = VipRepository.instance;
        if (instance != null) {
            return !instance2.getInstance().isVip();
        }
        return !instance2.getInstance().isVip();
    }
    
    public final FrameLayout getAdContainer() {
        final FrameLayout adContainer = this.adContainer;
        if (adContainer != null) {
            return adContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adContainer");
        throw null;
    }
    
    public void onRelease() {
    }
    
    public abstract void showAd(final LifecycleHolder p0);
    
    /**
     * With a border drawable, the padding is set to the border widths (cast to int) so content
     * sits inside the border. The attach state is read before the listener is added, and a
     * container that is already in a window gets onWindowAttached called directly, because no new
     * attach event will come for it.
     */
    public final void attachContainer(final FrameLayout adContainer, final BorderDrawable background) {
        if (background != null) {
            adContainer.setPadding((int)background.leftWidth, (int)background.topWidth, (int)background.rightWidth, (int)background.bottomWidth);
            adContainer.setBackground(background);
        }
        this.adContainer = adContainer;
        final boolean attachedToWindow = this.getAdContainer().isAttachedToWindow();
        this.getAdContainer().getViewTreeObserver().addOnWindowAttachListener((ViewTreeObserver.OnWindowAttachListener)this);
        if (attachedToWindow) {
            this.onWindowAttached();
        }
    }
    
    /**
     * Walks the ContextWrapper chain from the container's context until it reaches an Activity or
     * a context that is not a wrapper. The result is cached, and it is null when the context it
     * reaches is not a FragmentActivity. onWindowDetached clears the cache.
     */
    public final FragmentActivity getActivity() {
        if (this.activity == null) {
            Context context;
            for (context = this.getContext(); !(context instanceof Activity) && context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
                final Context baseContext = ((ContextWrapper)context).getBaseContext();
                baseContext.getClass();
            }
            this.activity = (FragmentActivity)((context instanceof FragmentActivity) ? context : null);
        }
        return this.activity;
    }
    
    public final Context getContext() {
        final Context context = this.getAdContainer().getContext();
        // getClass() throws NullPointerException if the view has no context, so this never returns
        // null.
        context.getClass();
        return context;
    }
    
    /**
     * Releases only a shown ad, and clears the flag so a later onWindowDetached does not release
     * it a second time.
     */
    @Override
    public final void onDestroy(final LifecycleHolder lifecycleHolder) {
        if (this.visible) {
            this.onRelease();
            this.visible = false;
        }
    }
    
    @Override
    public final void onResume(final LifecycleHolder lifecycleHolder) {
        // 0 and 8 are View.VISIBLE and View.GONE. Once an ad is shown, each resume re-checks
        // shouldShowAds and shows or hides the container, for example after VIP status changes.
        // Before that, the first resume that allows ads sets visible before showAd is called.
        if (this.visible) {
            this.getAdContainer().setVisibility(shouldShowAds() ? 0 : 8);
        }
        else if (shouldShowAds()) {
            this.visible = true;
            this.showAd(lifecycleHolder);
        }
        else {
            this.getAdContainer().setVisibility(8);
        }
    }
    
    @Override
    public final void onWindowAttached() {
        // Registration happens only while no owner is held, so repeated attach events do not add
        // the observer twice.
        if (this.lifecycleOwner == null) {
            this.lifecycleOwner = SettingsComposables.findLifecycleOwner(this.getAdContainer());
            final LifecycleHolder lifecycleOwner = this.lifecycleOwner;
            if (lifecycleOwner != null) {
                final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
            final LogUtils instance = LogUtils.instance;
            final byte level = LogUtils.getConfig().level;
            final byte category = LogUtils.getConfig().category;
            // Returns early when logging is off. The observer is already registered by this point,
            // so logging settings never affect registration.
            if (!LogUtils.getConfig().enabled) {
                return;
            }
            byte previousCategory;
            byte previousLevel;
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousCategory = LogUtils.getConfig().category;
            }
            // The level and category read at the top are written back for the duration of the
            // debug call.
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().category = category;
            try {
                final String message = "onWindowAttached: " + this.getAdContainer().getClass().getSimpleName();
                final LifecycleHolder owner = this.lifecycleOwner;
                final Lifecycle ownerLifecycle;
                final LifecycleState state;
                // The cast expects the owner's lifecycle to be a LifecycleRegistry, and any other
                // type throws ClassCastException. With no owner or lifecycle, null is logged as
                // the state.
                if (owner != null && (ownerLifecycle = owner.getLifecycle()) != null) {
                    state = ((LifecycleRegistry) ownerLifecycle).state;
                }
                else {
                    state = null;
                }
                LogUtils.debugWithTag("AdHelper", message, this, owner, state);
            }
            finally {
                // restore the previous log settings unless they were changed meanwhile
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().category = previousCategory;
                    }
                }
            }
        }
    }
    
    @Override
    public final void onWindowDetached() {
        // Removing the listener means a later re-attach is noticed only after attachContainer runs
        // again. Clearing activity and lifecycleOwner makes the next attach look both up again.
        this.getAdContainer().getViewTreeObserver().removeOnWindowAttachListener((ViewTreeObserver.OnWindowAttachListener)this);
        final LifecycleHolder lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        if (this.visible) {
            this.onRelease();
            this.visible = false;
        }
        this.activity = null;
        this.lifecycleOwner = null;
    }
}
