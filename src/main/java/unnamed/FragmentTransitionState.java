/*
 * Mutable state for fragment transitions: animation resource ids, the activity, a handler, holders
 * and visibility flags. getAnimation resolves an enter animation either from a resource id or from
 * a stored holder, and getDefaultConfig creates a VisibilityHelper once and caches it. Callers set
 * the fields directly, and nothing here synchronizes access.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public final class FragmentTransitionState {
    public Handler handler;
    public RunnableHolder callbackQueue;
    public SupportActivity activity;

    public int enterAnimRes;
    public final Animation getAnimation() {
        // Integer.MIN_VALUE marks enterAnimRes as unset; any other value is loaded as an animation
        // resource from activity.
        if (enterAnimRes != Integer.MIN_VALUE) {
            try {
                return AnimationUtils.loadAnimation(this.activity, enterAnimRes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        // With no resource id, returns the enter Animation held in animationHolder, or null.
        if (animationHolder != null && animationHolder.enterAnim != null) {
            return (Animation) animationHolder.enterAnim;
        }
        return null;
    }
    public int exitAnimRes;
    public int popAnimRes;
    public int loadState;
    public VisibilityHelper defaultAnimator;
    public FragmentAnimations animationHolder;
    public int transitMode;
    public BaseSupportFragment enterHolder;
    public BaseSupportFragment popHolder;

    public boolean enabled;
    public boolean popEnabled;
    public boolean supportVisible;

    public MutableHolder fragmentLifecycle;
    public boolean animating;
    public FragmentAnimator fragmentAnimator;
    public SupportActivity preActivity;

    /**
     * Creates the config on first call and stores it in defaultAnimator; later calls return that
     * same object.
     */
    public final VisibilityHelper getDefaultConfig() {
        VisibilityHelper config = this.defaultAnimator;
        if (config == null) {
            config = new VisibilityHelper();
            config.dispatchEnabled = true;
            config.compatReplace = true;
            config.invisibleWhenLeave = false;
            BaseSupportFragment holder = this.enterHolder;
            // fragment and supportFragment both take the enterHolder value at creation; later
            // changes to enterHolder do not reach the cached config.
            config.fragment = holder;
            config.supportFragment = holder;
            this.defaultAnimator = config;
        }
        return config;
    }

    /**
     * Returns the SupportActivity as its FragmentActivity supertype.
     */
    public FragmentActivity getActivity() { return this.activity; }
}
