/*
 * Base class for screens hosted by a SupportActivity. Each instance owns one
 * FragmentTransitionState that every lifecycle override reads and updates. onAttach binds that
 * state to the host and to its transaction delegate. onCreate reads arguments or saved state and
 * loads the transition animations. onActivityCreated and onCreateAnimation pick animations and
 * schedule the callbackQueue runnable, which onDestroyView cancels. Visibility callbacks go
 * through the state's VisibilityHelper, and start, startForResult and pop queue actions on the
 * delegate, so onAttach must have run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalnero.removal.R;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

public class BaseSupportFragment extends Fragment {
    /**
     * Per-fragment navigation and animation state; it is created in the constructor, so it exists
     * before any lifecycle callback reads it.
     */
    public final FragmentTransitionState helper;
    /**
     * Assigned in onAttach only when the host is a SupportActivity, and null otherwise.
     */
    public SupportActivity supportActivity;

    /** The host activity, as Kotlin callers name it (_mActivity). */
    public final SupportActivity get_mActivity() {
        return this.supportActivity;
    }

    /**
     * Integer.MIN_VALUE marks each custom animation as unset, the same default onCreate uses when
     * reading arguments. popEnabled starts true so that the first onActivityCreated can take the
     * enter-animation path even for a replaced fragment.
     */
    public BaseSupportFragment() {
        FragmentTransitionState fragmentTransitionState = new FragmentTransitionState();
        fragmentTransitionState.transitMode = 0;
        fragmentTransitionState.enterAnimRes = Integer.MIN_VALUE;
        fragmentTransitionState.popAnimRes = Integer.MIN_VALUE;
        fragmentTransitionState.exitAnimRes = Integer.MIN_VALUE;
        fragmentTransitionState.popEnabled = true;
        // The single runnable that onActivityCreated and onCreateAnimation post on the handler and
        // that onDestroyView removes.
        fragmentTransitionState.callbackQueue = new RunnableHolder(fragmentTransitionState, (byte) 4);
        fragmentTransitionState.enterHolder = this;
        fragmentTransitionState.popHolder = this;
        this.helper = fragmentTransitionState;
    }

    /**
     * Empty in the base class; onDestroy of a fragment started with startForResult calls it on the
     * requesting fragment, passing the request code, result code and bundle from the ResultRecord.
     */
    public void onFragmentResult(int i, int i2, Bundle bundle) {
        this.helper.getClass();
    }

    public void onLazyInitView(Bundle bundle) {
        this.helper.getClass();
    }

    public void onEnterAnimationEnd() {
        this.helper.getClass();
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /**
     * Queues a PopAction for the manager holding this fragment; getClass() on a null
     * fragmentLifecycle throws NullPointerException, so this needs onAttach to have bound the
     * delegate.
     */
    public void pop() {
        FragmentTransitionState fragmentTransitionState = this.helper;
        MutableHolder mutableHolder = fragmentTransitionState.fragmentLifecycle;
        FragmentManager fragmentManager = fragmentTransitionState.popHolder.getFragmentManager();
        mutableHolder.getClass();
        mutableHolder.enqueueAction(fragmentManager, new PopAction(mutableHolder, fragmentManager, fragmentManager));
    }

    /** The screen this one was started from: the nearest such fragment below it in its manager, or null. */
    public BaseSupportFragment getPreFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        java.util.List<Fragment> fragments = fragmentManager.getFragments();
        // Walks backwards from this fragment's index. If this fragment is absent, indexOf gives
        // -1, the loop starts at -2 and null is returned. Example: with [A, B, C] and this = C, it
        // checks B first, then A.
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseSupportFragment) {
                return (BaseSupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** Pops this fragment's screen; screens that leave another way override it. */
    public void popCurrent() {
        pop();
    }

    public final void start(BaseSupportFragment toFragment) {
        FragmentTransitionState fragmentTransitionState = this.helper;
        MutableHolder mutableHolder = fragmentTransitionState.fragmentLifecycle;
        FragmentManager fragmentManager = fragmentTransitionState.popHolder.getFragmentManager();
        BaseSupportFragment enterHolder = fragmentTransitionState.enterHolder;
        mutableHolder.getClass();
        // Request code 0 and final argument 0 mark a plain start; startForResult passes its
        // request code and 1 instead.
        mutableHolder.enqueueAction(fragmentManager, new StartAction(mutableHolder, 0, fragmentManager, fragmentManager, enterHolder, toFragment, 0, 0));
    }

    public final void startForResult(BaseSupportFragment toFragment, int requestCode) {
        FragmentTransitionState fragmentTransitionState = this.helper;
        MutableHolder mutableHolder = fragmentTransitionState.fragmentLifecycle;
        FragmentManager fragmentManager = fragmentTransitionState.popHolder.getFragmentManager();
        BaseSupportFragment enterHolder = fragmentTransitionState.enterHolder;
        mutableHolder.getClass();
        mutableHolder.enqueueAction(fragmentManager, new StartAction(mutableHolder, 0, fragmentManager, fragmentManager, enterHolder, toFragment, requestCode, 1));
    }

    /**
     * Final so subclasses cannot skip it. It dispatches the first resume, gives the root view a
     * background and makes it click-blocking, then decides whether callbackQueue runs after the
     * enter animation or at once.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentTransitionState fragmentTransitionState = this.helper;
        Fragment fragment = fragmentTransitionState.popHolder;
        RunnableHolder runnableHolder = fragmentTransitionState.callbackQueue;
        VisibilityHelper defaultConfig = fragmentTransitionState.getDefaultConfig();
        Fragment visibleFragment = defaultConfig.fragment;
        // Pager pages (tags starting with android:switcher:, the prefix FragmentPagerAdapter gives
        // its pages) skip dispatchResume here unless compatReplace was restored as true in
        // onCreate; the flag is cleared so it applies only once.
        if (defaultConfig.compatReplace || visibleFragment.getTag() == null || !visibleFragment.getTag().startsWith("android:switcher:")) {
            if (defaultConfig.compatReplace) {
                defaultConfig.compatReplace = false;
            }
            defaultConfig.dispatchResume();
        }
        View view = fragment.getView();
        if (view != null) {
            // Stores the view's earlier clickable flag before forcing it clickable, so touches on
            // this screen are consumed rather than reaching screens beneath it.
            fragmentTransitionState.supportVisible = view.isClickable();
            view.setClickable(true);
            // Only non-pager views in transitMode 0 that have no background get the drawable the
            // activity theme gives for the requested attribute; getResourceId falls back to 0, and
            // the TypedArray is recycled before the id is used.
            if ((fragment.getTag() == null || !fragment.getTag().startsWith("android:switcher:")) && fragmentTransitionState.transitMode == 0 && view.getBackground() == null) {
                fragmentTransitionState.preActivity.mDelegate.getClass();
                TypedArray obtainStyledAttributes = fragmentTransitionState.activity.getTheme().obtainStyledAttributes(new int[]{16842836});
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                obtainStyledAttributes.recycle();
                view.setBackgroundResource(resourceId);
            }
        }
        // A fresh creation that is not transitMode 1 and not a pager page, and that is either not
        // a replace or is still in the first call while popEnabled is true, waits for the custom
        // enter animation; otherwise callbackQueue is posted at once. With enterAnimRes still
        // MIN_VALUE, nothing is posted here.
        if (bundle == null && fragmentTransitionState.transitMode != 1 && (fragment.getTag() == null || !fragment.getTag().startsWith("android:switcher:")) && (!fragmentTransitionState.enabled || fragmentTransitionState.popEnabled)) {
            int enterAnimRes = fragmentTransitionState.enterAnimRes;
            if (enterAnimRes != Integer.MIN_VALUE) {
                Animation enterAnimation;
                // Example: enterAnimRes 0 uses the cached no_anim, so the delay is no_anim's
                // duration; any other id is loaded from the activity, and a 300 ms animation
                // delays callbackQueue by 300 ms.
                if (enterAnimRes == 0) {
                    FragmentAnimations animationSet = fragmentTransitionState.animationHolder;
                    enterAnimation = (Animation) animationSet.noAnim;
                    if (enterAnimation == null) {
                        enterAnimation = AnimationUtils.loadAnimation((Context) animationSet.context, R.anim.no_anim);
                        animationSet.noAnim = enterAnimation;
                    }
                } else {
                    enterAnimation = AnimationUtils.loadAnimation(fragmentTransitionState.activity, enterAnimRes);
                }
                Handler handler = fragmentTransitionState.handler;
                // The handler is created lazily on the main looper and shared by every poster and
                // by onDestroyView, so removeCallbacks finds what was posted.
                if (handler == null) {
                    fragmentTransitionState.handler = new Handler(Looper.getMainLooper());
                }
                fragmentTransitionState.handler.postDelayed(runnableHolder, enterAnimation.getDuration());
                fragmentTransitionState.preActivity.mDelegate.mFragmentClickable = true;
            }
        } else {
            Handler handler2 = fragmentTransitionState.handler;
            if (handler2 == null) {
                fragmentTransitionState.handler = new Handler(Looper.getMainLooper());
            }
            fragmentTransitionState.handler.post(runnableHolder);
            fragmentTransitionState.preActivity.mDelegate.mFragmentClickable = true;
        }
        // popEnabled only affects the first call; afterwards the replace check depends on enabled
        // alone.
        if (fragmentTransitionState.popEnabled) {
            fragmentTransitionState.popEnabled = false;
        }
    }

    /**
     * Binds the state to the host: both activity fields, plus fragmentLifecycle, the transaction
     * delegate on which pop and start enqueue. A host that is not a SupportActivity only goes
     * through Assertions.reportError, and these fields stay unset.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        FragmentTransitionState fragmentTransitionState = this.helper;
        FragmentActivity activity = fragmentTransitionState.popHolder.getActivity();
        if (!(activity instanceof SupportActivity)) {
            if (activity != null) {
                Assertions.reportError(activity.getClass().getSimpleName().concat(" must impl ISupportActivity!"));
            } else {
                Assertions.reportError("fragment attached activity must not be null");
            }
        } else {
            SupportActivity attachedActivity = (SupportActivity) activity;
            fragmentTransitionState.preActivity = attachedActivity;
            fragmentTransitionState.activity = attachedActivity;
            fragmentTransitionState.fragmentLifecycle = attachedActivity.mDelegate.getTransactionDelegate();
            this.supportActivity = (SupportActivity) fragmentTransitionState.getActivity();
        }
    }

    /**
     * Restores visibility flags from the saved bundle, reads launch options from the arguments,
     * picks a FragmentAnimator, and loads the four transition animations into the
     * FragmentAnimations that onCreateAnimation reads.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentTransitionState fragmentTransitionState = this.helper;
        VisibilityHelper defaultConfig = fragmentTransitionState.getDefaultConfig();
        if (bundle != null) {
            defaultConfig.savedState = bundle;
            defaultConfig.invisibleWhenLeave = bundle.getBoolean("fragmentation_invisible_when_leave");
            defaultConfig.compatReplace = bundle.getBoolean("fragmentation_compat_replace");
        }
        Bundle arguments = fragmentTransitionState.popHolder.getArguments();
        if (arguments != null) {
            // Missing keys fall back to defaults: root status 0, shared element and replace false,
            // and the three custom animations Integer.MIN_VALUE. fragmentation_arg_container has
            // no explicit default, so getInt gives 0.
            fragmentTransitionState.transitMode = arguments.getInt("fragmentation_arg_root_status", 0);
            fragmentTransitionState.animating = arguments.getBoolean("fragmentation_arg_is_shared_element", false);
            fragmentTransitionState.loadState = arguments.getInt("fragmentation_arg_container");
            fragmentTransitionState.enabled = arguments.getBoolean("fragmentation_arg_replace", false);
            fragmentTransitionState.enterAnimRes = arguments.getInt("fragmentation_arg_custom_enter_anim", Integer.MIN_VALUE);
            fragmentTransitionState.popAnimRes = arguments.getInt("fragmentation_arg_custom_exit_anim", Integer.MIN_VALUE);
            fragmentTransitionState.exitAnimRes = arguments.getInt("fragmentation_arg_custom_pop_exit_anim", Integer.MIN_VALUE);
        }
        if (bundle == null) {
            // On a fresh creation the activity must already be attached; otherwise the error is
            // reported and no animations are loaded.
            if (fragmentTransitionState.preActivity == null) {
                Assertions.reportError("Fragment has not been attached to Activity!");
                return;
            }
            // Keeps an animator that is already set. Otherwise it asks the overridable
            // createFragmentAnimator, and if that returns null it copies the activity delegate's
            // animator.
            if (fragmentTransitionState.fragmentAnimator == null && (fragmentTransitionState.fragmentAnimator = fragmentTransitionState.enterHolder.createFragmentAnimator()) == null) {
                fragmentTransitionState.fragmentAnimator = fragmentTransitionState.preActivity.mDelegate.mFragmentAnimator.copy();
            }
        } else {
            // The animator is unparceled from the saved bundle, so the class loader is set first.
            bundle.setClassLoader(FragmentTransitionState.class.getClassLoader());
            fragmentTransitionState.fragmentAnimator = (FragmentAnimator) bundle.getParcelable("fragmentation_state_save_animator");
            bundle.getBoolean("fragmentation_state_save_status");
            fragmentTransitionState.loadState = bundle.getInt("fragmentation_arg_container");
        }
        Context applicationContext = fragmentTransitionState.activity.getApplicationContext();
        FragmentAnimator fragmentAnimator = fragmentTransitionState.fragmentAnimator;
        FragmentAnimations animationSet = new FragmentAnimations((byte) 2, false);
        animationSet.context = applicationContext;
        animationSet.animator = fragmentAnimator;
        // An id of 0 in the animator means no transition and maps to the no_anim resource; any
        // other value is loaded as an animation id. Example: getExit() of 0 gives exitAnim =
        // no_anim. The same rule repeats for the other three.
        if (fragmentAnimator.getEnter() == 0) {
            animationSet.enterAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.no_anim);
        } else {
            animationSet.enterAnim = AnimationUtils.loadAnimation(applicationContext, ((FragmentAnimator) animationSet.animator).getEnter());
        }
        if (((FragmentAnimator) animationSet.animator).getExit() == 0) {
            animationSet.exitAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.no_anim);
        } else {
            animationSet.exitAnim = AnimationUtils.loadAnimation(applicationContext, ((FragmentAnimator) animationSet.animator).getExit());
        }
        if (((FragmentAnimator) animationSet.animator).getPopEnter() == 0) {
            animationSet.popEnterAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.no_anim);
        } else {
            animationSet.popEnterAnim = AnimationUtils.loadAnimation(applicationContext, ((FragmentAnimator) animationSet.animator).getPopEnter());
        }
        if (((FragmentAnimator) animationSet.animator).getPopExit() == 0) {
            animationSet.popExitAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.no_anim);
        } else {
            animationSet.popExitAnim = AnimationUtils.loadAnimation(applicationContext, ((FragmentAnimator) animationSet.animator).getPopExit());
        }
        fragmentTransitionState.animationHolder = animationSet;
        // When the state provides an animation, an AnimationEndListener is attached to it; when it
        // gives null, onCreate ends here.
        Animation animation = fragmentTransitionState.getAnimation();
        if (animation == null) {
            return;
        }
        fragmentTransitionState.getAnimation().setAnimationListener(new AnimationEndListener(fragmentTransitionState, animation));
    }

    /**
     * Chooses an animation from the set loaded in onCreate according to the transaction's transit
     * and direction; returning null leaves the choice to the FragmentManager.
     */
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        FragmentTransitionState fragmentTransitionState = this.helper;
        SupportActivity supportActivity = fragmentTransitionState.preActivity;
        RunnableHolder runnableHolder = fragmentTransitionState.callbackQueue;
        // While mPopMultipleNoAnim is set, every transit gets no_anim, except TRANSIT_FRAGMENT_CLOSE on
        // enter, which gets a cached NoOpAnimation.
        if (supportActivity.mDelegate.mPopMultipleNoAnim) {
            if (transit != FragmentTransaction.TRANSIT_FRAGMENT_CLOSE || !enter) {
                FragmentAnimations animationSet = fragmentTransitionState.animationHolder;
                // no_anim is loaded on first use and cached in animationHolder.noAnim, the same
                // cache onActivityCreated uses.
                Animation animation = (Animation) animationSet.noAnim;
                if (animation == null) {
                    animation = AnimationUtils.loadAnimation((Context) animationSet.context, R.anim.no_anim);
                    animationSet.noAnim = animation;
                }
                return animation;
            }
            FragmentAnimations animationSet2 = fragmentTransitionState.animationHolder;
            NoOpAnimation noOpAnimation = (NoOpAnimation) animationSet2.noOpAnim;
            if (noOpAnimation == null) {
                noOpAnimation = new NoOpAnimation();
                animationSet2.noOpAnim = noOpAnimation;
            }
            return noOpAnimation;
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            if (enter) {
                // Root fragments (transitMode 1) open with no_anim. Others use enterAnim and
                // schedule callbackQueue for its end; for example, a 250 ms enterAnim posts it 250
                // ms later.
                if (fragmentTransitionState.transitMode == 1) {
                    FragmentAnimations animationSet3 = fragmentTransitionState.animationHolder;
                    Animation animation2 = (Animation) animationSet3.noAnim;
                    if (animation2 == null) {
                        animation2 = AnimationUtils.loadAnimation((Context) animationSet3.context, R.anim.no_anim);
                        animationSet3.noAnim = animation2;
                    }
                    return animation2;
                }
                Animation animation3 = (Animation) fragmentTransitionState.animationHolder.enterAnim;
                Handler handler = fragmentTransitionState.handler;
                if (handler == null) {
                    fragmentTransitionState.handler = new Handler(Looper.getMainLooper());
                }
                fragmentTransitionState.handler.postDelayed(runnableHolder, animation3.getDuration());
                fragmentTransitionState.preActivity.mDelegate.mFragmentClickable = true;
                return animation3;
            }
            // The fragment covered by an open gets popExitAnim. On close, the returning fragment
            // gets popEnterAnim and the leaving one gets exitAnim.
            return (Animation) fragmentTransitionState.animationHolder.popExitAnim;
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            if (enter) {
                return (Animation) fragmentTransitionState.animationHolder.popEnterAnim;
            }
            return (Animation) fragmentTransitionState.animationHolder.exitAnim;
        } else {
            // For any other transit, a shared-element fragment runs callbackQueue right away on
            // enter.
            if (fragmentTransitionState.animating && enter) {
                Handler handler2 = fragmentTransitionState.handler;
                if (handler2 == null) {
                    fragmentTransitionState.handler = new Handler(Looper.getMainLooper());
                }
                fragmentTransitionState.handler.post(runnableHolder);
                fragmentTransitionState.preActivity.mDelegate.mFragmentClickable = true;
            }
            if (!enter) {
                FragmentAnimations animationSet4 = fragmentTransitionState.animationHolder;
                Fragment fragment = fragmentTransitionState.popHolder;
                animationSet4.getClass();
                // A leaving fragment gets a NoOpAnimation lasting as long as exitAnim if it is a
                // visible pager page, or if it is a shown child whose parent is being removed.
                if ((fragment.getTag() != null && fragment.getTag().startsWith("android:switcher:") && fragment.getUserVisibleHint()) || (fragment.getParentFragment() != null && fragment.getParentFragment().isRemoving() && !fragment.isHidden())) {
                    Animation animation4 = new NoOpAnimation();
                    animation4.setDuration(((Animation) animationSet4.exitAnim).getDuration());
                    return animation4;
                }
            }
            return null;
        }
    }

    /**
     * Delivers a pending result before super.onDestroy. If the arguments hold a ResultRecord, the
     * requesting fragment stored under fragmentation_state_save_result is fetched and its
     * onFragmentResult is called.
     */
    @Override
    public void onDestroy() {
        FragmentTransitionState fragmentTransitionState = this.helper;
        MutableHolder mutableHolder = fragmentTransitionState.fragmentLifecycle;
        Fragment fragment = fragmentTransitionState.popHolder;
        mutableHolder.getClass();
        try {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                ResultRecord resultRecord = (ResultRecord) arguments.getParcelable("fragment_arg_result_record");
                if (resultRecord != null) {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    // Throws IllegalStateException when the stored fragment no longer exists.
                    Fragment targetFragment = fragmentManager.getFragment(fragment.getArguments(), "fragmentation_state_save_result");
                    ((BaseSupportFragment) targetFragment).onFragmentResult(resultRecord.requestCode, resultRecord.resultCode, resultRecord.resultBundle);
                }
            }
        } catch (IllegalStateException e) {
            // the result target is gone; the result is dropped
        }
        super.onDestroy();
    }

    /**
     * Stops VisibilityHelper dispatch and removes any pending callbackQueue so it cannot run after
     * the view is gone; the handler is created if needed only so that removeCallbacks has a
     * target.
     */
    @Override
    public void onDestroyView() {
        FragmentTransitionState fragmentTransitionState = this.helper;
        fragmentTransitionState.preActivity.mDelegate.mFragmentClickable = true;
        fragmentTransitionState.getDefaultConfig().dispatchEnabled = false;
        Handler handler = fragmentTransitionState.handler;
        if (handler == null) {
            fragmentTransitionState.handler = new Handler(Looper.getMainLooper());
        }
        fragmentTransitionState.handler.removeCallbacks(fragmentTransitionState.callbackQueue);
        super.onDestroyView();
    }

    /**
     * Hiding always marks the fragment invisible. Showing a resumed fragment calls dispatchShow,
     * and showing one that is not resumed calls dispatchHide.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VisibilityHelper defaultConfig = this.helper.getDefaultConfig();
        if (hidden || defaultConfig.fragment.isResumed()) {
            if (hidden) {
                defaultConfig.setVisibleInternal(false);
            } else {
                defaultConfig.dispatchShow();
            }
        } else {
            defaultConfig.dispatchHide();
        }
    }

    /**
     * If a deferred resume is waiting as an idle handler, it is removed and pendingResume is set
     * so onResume replays it. Otherwise a user-visible, shown fragment is made invisible, with
     * invisibleWhenLeave recorded so onResume can show it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        VisibilityHelper defaultConfig = this.helper.getDefaultConfig();
        MessageQueue.IdleHandler idleHandler = defaultConfig.idleHandler;
        if (idleHandler != null) {
            Looper.myQueue().removeIdleHandler(idleHandler);
            defaultConfig.pendingResume = true;
        } else if (defaultConfig.userVisible && VisibilityHelper.isFragmentShown(defaultConfig.fragment)) {
            defaultConfig.notified = false;
            defaultConfig.invisibleWhenLeave = true;
            defaultConfig.setVisibleInternal(false);
        } else {
            defaultConfig.invisibleWhenLeave = false;
        }
    }

    /**
     * While dispatchEnabled is false, only a resume deferred by onPause is replayed. Otherwise a
     * fragment that the last onPause hid (invisibleWhenLeave true, userVisible false) and that is
     * still shown gets dispatchShow.
     */
    @Override
    public void onResume() {
        super.onResume();
        VisibilityHelper defaultConfig = this.helper.getDefaultConfig();
        if (!defaultConfig.dispatchEnabled) {
            if (defaultConfig.pendingResume) {
                defaultConfig.pendingResume = false;
                defaultConfig.dispatchResume();
                return;
            }
            return;
        }
        if (defaultConfig.userVisible || !defaultConfig.invisibleWhenLeave || !VisibilityHelper.isFragmentShown(defaultConfig.fragment)) {
            return;
        }
        defaultConfig.notified = false;
        defaultConfig.dispatchShow();
    }

    /**
     * Writes the keys that onCreate reads back after recreation: the two visibility flags, the
     * parcelable animator, the hidden status and the container value.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        FragmentTransitionState fragmentTransitionState = this.helper;
        VisibilityHelper defaultConfig = fragmentTransitionState.getDefaultConfig();
        bundle.putBoolean("fragmentation_invisible_when_leave", defaultConfig.invisibleWhenLeave);
        bundle.putBoolean("fragmentation_compat_replace", defaultConfig.compatReplace);
        bundle.putParcelable("fragmentation_state_save_animator", fragmentTransitionState.fragmentAnimator);
        bundle.putBoolean("fragmentation_state_save_status", fragmentTransitionState.popHolder.isHidden());
        bundle.putInt("fragmentation_arg_container", fragmentTransitionState.loadState);
    }

    /**
     * Ignored when the fragment is not resumed, unless it is not yet added and the hint is true.
     * Otherwise only a real change dispatches: false to true shows, and true to false hides.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VisibilityHelper defaultConfig = this.helper.getDefaultConfig();
        Fragment fragment = defaultConfig.fragment;
        if (!fragment.isResumed() && (fragment.isAdded() || !isVisibleToUser)) {
            return;
        }
        boolean userVisible = defaultConfig.userVisible;
        if (!userVisible && isVisibleToUser) {
            defaultConfig.dispatchShow();
        } else if (userVisible && !isVisibleToUser) {
            defaultConfig.setVisibleInternal(false);
        }
    }

    /**
     * Returns isRootFragment's answer, and the base version of that gives false.
     */
    public boolean onBackPressedSupport() {
        this.helper.getClass();
        return isRootFragment();
    }

    /** The fragment's own back handling, under the name its subclasses override: true when it took the back press. */
    public boolean isRootFragment() {
        return false;
    }

    /**
     * Default chosen by onCreate when no animator is set; it reads preActivity, so onAttach must
     * have run.
     */
    public FragmentAnimator createFragmentAnimator() {
        return this.helper.preActivity.mDelegate.mFragmentAnimator.copy();
    }
}
