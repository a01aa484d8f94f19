/*
 * Tracks whether a fragment is visible to the user and passes visibility and resume changes down
 * to child BaseSupportFragments. setVisibleToUser updates userVisible, runs the one-time lazy init
 * on the first visible change and calls dispatchVisibility. That method forwards the value to
 * children that are neither hidden nor lacking the user-visible hint. dispatchResume marks the
 * helper resumed and recurses into those children first. onResumed then schedules an idle handler
 * on the current Looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

public final class VisibilityHelper {
    public Fragment fragment;
    public BaseSupportFragment supportFragment;
    /**
     * Last visibility value applied; setVisibleToUser returns early when asked for the same value.
     */
    public boolean userVisible;
    public boolean parentResumed;
    /**
     * Set once so onLazyInitView runs at most once per helper.
     */
    public boolean lazyInitDone;
    public boolean ready;
    public boolean pending;
    public IdleFlushHandler idleHandler;
    /**
     * When false, the next dispatchVisibility only sets it and skips the children. onResumed
     * clears it before scheduling a flush.
     */
    public boolean initialized;
    public Bundle savedState;
    public boolean compatReplace;
    public boolean invisibleWhenLeave;
    public boolean dispatchEnabled;
    public boolean pendingResume;
    public boolean notified;

    public static boolean isFragmentShown(Fragment fragment2) {
        return isVisibleToUser(fragment2);
    }

    /** Runs from the idle handler that scheduleIdleFlush adds. */
    public final void flush(boolean z) {
        setVisibleToUser(z);
    }

    public final void setVisibleInternal(boolean z) {
        setVisibleToUser(z);
    }

    public final void dispatchShow() {
        scheduleIdleFlush();
    }

    public final void dispatchHide() {
        this.invisibleWhenLeave = false;
    }

    public static boolean isVisibleToUser(Fragment fragment2) {
        return (fragment2.isHidden() || !fragment2.getUserVisibleHint()) ? false : true;
    }

    public final void dispatchVisibility(boolean z) {
        Fragment overlay5Fragment = this.fragment;
        if (!this.initialized) {
            this.initialized = true;
        } else if (!overlay5Fragment.isAdded()) {
            this.userVisible = !this.userVisible;
        } else {
            List overlay5 = overlay5Fragment.getChildFragmentManager().getFragments();
            if (overlay5 != null) {
                Iterator it = overlay5.iterator();
                while (it.hasNext()) {
                    Fragment item = (Fragment) it.next();
                    if (item instanceof BaseSupportFragment) {
                        if (!item.isHidden()) {
                            if (item.getUserVisibleHint()) {
                                ((BaseSupportFragment) item).helper.getDefaultConfig().setVisibleToUser(z);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void setVisibleToUser(boolean z) {
        Fragment currentFragment = this.fragment;
        BaseSupportFragment currentSupportFragment = this.supportFragment;
        if (z) {
            Fragment parentFragment = currentFragment.getParentFragment();
            // Showing is refused while a BaseSupportFragment parent is not user-visible or any
            // other parent fragment is not visible; a null parent allows it.
            if (parentFragment instanceof BaseSupportFragment
                    ? !((BaseSupportFragment) parentFragment).helper.getDefaultConfig().userVisible
                    : parentFragment != null && !parentFragment.isVisible()) {
                return;
            }
        }
        // A repeated value changes nothing except marking the helper initialized.
        if (this.userVisible == z) {
            this.initialized = true;
            return;
        } else {
            this.userVisible = z;
        }
        if (!z) {
            dispatchVisibility(false);
            return;
        }
        // A fragment that is not added gets its flag reverted and receives no callbacks.
        if (!currentFragment.isAdded()) {
            this.userVisible = !this.userVisible;
            return;
        }
        // Order on showing: onEnterAnimationEnd, then lazy init with savedState on the first time
        // only, then the children.
        currentSupportFragment.onEnterAnimationEnd();
        if (!this.lazyInitDone) {
            this.lazyInitDone = true;
            currentSupportFragment.onLazyInitView(this.savedState);
        }
        dispatchVisibility(true);
    }

    public final void scheduleIdleFlush() {
        IdleFlushHandler idleFlushRunnable = new IdleFlushHandler(this);
        this.idleHandler = idleFlushRunnable;
        // Looper.myQueue() needs a Looper on the calling thread. Each call creates a new handler
        // and overwrites the field, while a handler added earlier stays on the queue.
        Looper.myQueue().addIdleHandler(this.idleHandler);
    }

    public final void onResumed() {
        Fragment currentFragment = this.fragment;
        // Nothing happens until dispatchResume has set parentResumed.
        if (this.parentResumed) {
            if (!VisibilityHelper.isVisibleToUser(currentFragment)) {
                return;
            }
            if (currentFragment.getParentFragment() == null) {
                this.initialized = false;
                scheduleIdleFlush();
                return;
            }
            // A nested fragment flushes only when its parent is also visible to the user.
            if (VisibilityHelper.isVisibleToUser(currentFragment.getParentFragment())) {
                this.initialized = false;
                scheduleIdleFlush();
            }
        }
    }

    public final void dispatchResume() {
        this.parentResumed = true;
        this.ready = true;
        Object listChildFragments = fragment.getChildFragmentManager().getFragments();
        if (listChildFragments != null) {
            // Children resume before this fragment's own onResumed runs.
            Iterator it = ((Iterable) listChildFragments).iterator();
            while (it.hasNext()) {
                Fragment overlay5 = (Fragment) it.next();
                if (overlay5 instanceof BaseSupportFragment) {
                    if (!overlay5.isHidden()) {
                        if (overlay5.getUserVisibleHint()) {
                            ((BaseSupportFragment) overlay5).helper.getDefaultConfig().dispatchResume();
                        }
                    }
                }
            }
        }
        onResumed();
    }
}
