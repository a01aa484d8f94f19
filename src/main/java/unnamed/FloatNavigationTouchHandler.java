/*
 * Keeps a sheet state next to a RecyclerView and reads touch slop and long-press timeout for drag
 * tracking. isDropUpEnabled allows an upward drag only when the list is idle and the owner's
 * pending listener is absent, or has no selected items and no paused helper. When the list is
 * scrolling, it writes a debug message and refuses. collapseToHidden moves the state from
 * PartiallyExpanded back to Hidden, resets consumeSum, flags the listener's helper and notifies
 * the state callback.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.material3.SheetValue;

/**
 * Tracks a drag on the list to move a sheet between states. It starts Hidden, and dragState -1
 * means no drag is being tracked.
 */
public final class FloatNavigationTouchHandler {

    public final RecyclerView recyclerView;
    public final PortraitExpandAction expandAction;
    public final int touchSlop;
    public final int longPressTimeout;
    public int dragState;
    public int pointerId;
    public float downX;
    public float downY;
    public int consumeSum;
    public PortraitExpandAction collapseAction;
    public BarStateCallback stateListener;
    public SheetValue state;

    public FloatNavigationTouchHandler(RecyclerView recyclerView, PortraitExpandAction expandAction) {
        this.recyclerView = recyclerView;
        this.expandAction = expandAction;
        // Touch slop is scaled for the display, so it is read through the list's own context.
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.dragState = -1;
        this.state = SheetValue.Hidden;
    }

    public final boolean isDropUpEnabled() {
        // Scroll state 0 is RecyclerView's idle state; in any other state the list is moving and
        // the drag is refused.
        if (this.recyclerView.getScrollState() == 0) {
            Listener2 listener = this.expandAction.owner.pendingState;
            if (listener != null) {
                SelectionSet2 selection = listener.source;
                // Any selected item blocks the drag, and a null selection counts as empty.
                if (selection == null || selection.items.size() == 0) {
                    RecyclerViewHelper helper = listener.helper;
                    if (helper == null || !helper.paused) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        // The levels are captured before the config lock is taken; when logging is disabled,
        // nothing is written and the result is still false.
        byte level = LogUtils.getConfig().level;
        byte maxLevel = LogUtils.getConfig().maxLevel;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedMaxLevel;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedMaxLevel = LogUtils.getConfig().maxLevel;
            }
            // Applies the captured levels while logging, then restores the saved ones if nothing else changed them
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().maxLevel = maxLevel;
            try {
                LogUtils.debugWithTag("FloatNavigationTouchHandler", "isEnabledDropUp: recyclerView is scrolling");
                // The finally block runs after the return value is fixed, so the result stays
                // false whatever the restore step does.
                return false;
            } finally {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().maxLevel == maxLevel) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().maxLevel = savedMaxLevel;
                    }
                }
            }
        }
        return false;
    }

    public final void collapseToHidden() {
        // Only PartiallyExpanded collapses; calls in any other state change nothing and notify no
        // one.
        if (this.state == SheetValue.PartiallyExpanded) {
            this.state = SheetValue.Hidden;
            this.consumeSum = 0;
            Listener2 listener = this.expandAction.owner.pendingState;
            if (listener != null && listener.enabled) {
                RecyclerViewHelper helper = listener.helper;
                if (helper != null) {
                    // The flag is set only when the listener exists, is enabled and has a helper.
                    helper.attachedFlag = true;
                }
            }
            BarStateCallback stateListener = this.stateListener;
            if (stateListener != null) {
                // The callback runs after the fields are updated and receives the new Hidden state
                // and 0.
                stateListener.invoke(this.state, 0);
            }
        }
    }
}
