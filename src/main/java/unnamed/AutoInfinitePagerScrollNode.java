/*
 * A modifier node that runs an AutoScrollLoop coroutine while three conditions hold: a positive
 * delay, more than one page, and no pressed pointer. Each input to those conditions is changed
 * through the same pattern: read canAutoScroll, change the field, read it again, and start or stop
 * the coroutine only when the answer flipped, logging that transition. The inputs are the delay
 * from update, the touch flag from pointer events, and the clearing done by onScrollStop.
 * Attaching observes snapshots and then starts; detaching stops. Only one job reference is kept.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class AutoInfinitePagerScrollNode extends ModifierNode2 implements FocusModifier, ScrollStateAware {
    /**
     * Last pager state passed to update; a different one registers a new PagerStateUpdateTask
     * snapshot observer.
     */
    public web pagerState;
    /**
     * Interval in milliseconds; zero or a negative value disables auto scrolling.
     */
    public long delayMs;
    public int pageCount;
    /**
     * True while a pointer on the node is pressed; set from pointer events and cleared by
     * onScrollStop.
     */
    public boolean userTouching;
    /**
     * The running auto scroll coroutine, or null when none is running.
     */
    public ErrorLoggingScope job;

    @Override
    public final void observeSnapshots() {
        // Registers a TaggedSupplier with tag 4 through AdjustPanels to observe snapshots for this
        // node.
        AdjustPanels.observeOwnerSnapshots(this, new TaggedSupplier(this, (byte) 4));
    }

    public final boolean canAutoScroll() {
        // Example: delayMs 3000, pageCount 5 and no touch give true; a delay of 0, a single page
        // or a pressed pointer each give false.
        return delayMs > 0L && pageCount > 1 && !userTouching;
    }

    public final void startAutoScroll() {
        // Does nothing on a detached node, so a call before onAttach has no effect; onAttach calls
        // this again.
        if (isAttached()) {
            if (canAutoScroll()) {
                ErrorLoggingScope previousJob = this.job;
                // The previous job is handed to the new AutoScrollLoop instead of being cancelled
                // here, and job is overwritten with the new launch.
                this.job = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoScrollLoop(previousJob, this, null));
                return;
            }
            // Reached when the node is attached but a condition fails; only a debug line with the
            // three inputs is written.
            LogUtils logUtils = LogUtils.INSTANCE;
            byte mode = LogUtils.getConfig().mode;
            byte level = LogUtils.getConfig().level;
            if (LogUtils.getConfig().enabled) {
                byte savedMode;
                byte savedLevel;
                synchronized (LogUtils.getConfig()) {
                    savedMode = LogUtils.getConfig().mode;
                    savedLevel = LogUtils.getConfig().level;
                }
                LogUtils.getConfig().mode = mode;
                LogUtils.getConfig().level = level;
                try {
                    LogUtils.debugWithTag("AutoInfinitePagerScroll",
                            "Auto scroll not started. ms=" + this.delayMs + ", pageCount=" + this.pageCount + ", isUserTouch=" + userTouching);
                } finally {
                    // Restores the saved config unless it was changed meanwhile.
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                            LogUtils.getConfig().mode = savedMode;
                            LogUtils.getConfig().level = savedLevel;
                        }
                    }
                }
            }
        }
    }

    public final void stopAutoScroll() {
        // Cancels and clears the job; when no job exists, it only writes null.
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returning false opts this node out of automatic invalidation.
        return false;
    }

    @Override
    public final void i(TouchEventSnapshot pointerEvent, dyb pass, long bounds) {
        // Starts as touching and becomes false only if the scan finds no pressed pointer.
        boolean touching = true;
        // The touch flag stays set while any pointer is pressed.
        check:
        {
            // While touching, only the Initial pass is examined; while not touching, only the
            // Final pass is. Any other pass returns without a change.
            if (this.userTouching) {
                if (pass != dyb.Initial) {
                    return;
                }
                List pointers = pointerEvent.pointers;
                int size = pointers.size();
                for (int index = 0; index < size; index++) {
                    if (((DragEvent) pointers.get(index)).pressed) {
                        break check;
                    }
                }
            } else {
                if (pass != dyb.Final) {
                    return;
                }
                List pointers = pointerEvent.pointers;
                int size = pointers.size();
                for (int index = 0; index < size; index++) {
                    if (((DragEvent) pointers.get(index)).pressed) {
                        break check;
                    }
                }
            }
            // Reached only when no pointer reports pressed.
            touching = false;
        }
        // Example: not touching, Final pass, one pointer pressed. Touching becomes true,
        // canAutoScroll goes from true to false, and stopAutoScroll runs.
        if (this.userTouching != touching) {
            boolean wasActive = canAutoScroll();
            // The finally block checks for a transition after the field is written. Start or stop
            // happens only when canAutoScroll actually changes, so repeated events with the same
            // state never relaunch the coroutine.
            try {
                this.userTouching = touching;
            } finally {
                boolean active = canAutoScroll();
                if (active != wasActive) {
                    if (active) {
                        startAutoScroll();
                    } else {
                        stopAutoScroll();
                    }
                    // Only transitions are logged, with the old and new answers of canAutoScroll.
                    LogUtils logUtils = LogUtils.INSTANCE;
                    byte mode = LogUtils.getConfig().mode;
                    byte level = LogUtils.getConfig().level;
                    if (LogUtils.getConfig().enabled) {
                        byte savedMode;
                        byte savedLevel;
                        synchronized (LogUtils.getConfig()) {
                            savedMode = LogUtils.getConfig().mode;
                            savedLevel = LogUtils.getConfig().level;
                        }
                        LogUtils.getConfig().mode = mode;
                        LogUtils.getConfig().level = level;
                        try {
                            LogUtils.debugWithTag("AutoInfinitePagerScroll", "Auto scroll state changed. old=" + wasActive + ", new=" + active);
                        } finally {
                            // Restores the saved config unless it was changed meanwhile.
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                                    LogUtils.getConfig().mode = savedMode;
                                    LogUtils.getConfig().level = savedLevel;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAttach() {
        // Observation is registered before the first start attempt.
        observeSnapshots();
        startAutoScroll();
    }

    @Override
    public final void onDetach() {
        // Detaching cancels the loop; a later attach starts it again through onAttach.
        stopAutoScroll();
    }

    public final void update(web pagerState, long ms) {
        // Whether pagerState changed is decided by dt7.e, and only a change registers a new
        // PagerStateUpdateTask with tag 23.
        if (!dt7.e(this.pagerState, pagerState)) {
            this.pagerState = pagerState;
            AdjustPanels.observeOwnerSnapshots(this, new PagerStateUpdateTask(this, pagerState, (byte) 23));
        }
        // Example: a delay change from 0 to 3000, with 5 pages and no touch, flips canAutoScroll
        // from false to true and starts the loop. A change from 3000 to 5000 flips nothing, so a
        // running loop is kept.
        if (this.delayMs != ms) {
            boolean wasActive = canAutoScroll();
            try {
                this.delayMs = ms;
            } finally {
                boolean active = canAutoScroll();
                if (active != wasActive) {
                    if (active) {
                        startAutoScroll();
                    } else {
                        stopAutoScroll();
                    }
                    LogUtils logUtils = LogUtils.INSTANCE;
                    byte mode = LogUtils.getConfig().mode;
                    byte level = LogUtils.getConfig().level;
                    if (LogUtils.getConfig().enabled) {
                        byte savedMode;
                        byte savedLevel;
                        synchronized (LogUtils.getConfig()) {
                            savedMode = LogUtils.getConfig().mode;
                            savedLevel = LogUtils.getConfig().level;
                        }
                        LogUtils.getConfig().mode = mode;
                        LogUtils.getConfig().level = level;
                        try {
                            LogUtils.debugWithTag("AutoInfinitePagerScroll", "Auto scroll state changed. old=" + wasActive + ", new=" + active);
                        } finally {
                            // Restores the saved config unless it was changed meanwhile.
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                                    LogUtils.getConfig().mode = savedMode;
                                    LogUtils.getConfig().level = savedLevel;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onScrollStop() {
        // Clears the touch flag when scrolling stops; if the delay and page count allow it, this
        // restarts the loop.
        boolean wasActive = canAutoScroll();
        try {
            this.userTouching = false;
        } finally {
            boolean active = canAutoScroll();
            if (active != wasActive) {
                if (active) {
                    startAutoScroll();
                } else {
                    stopAutoScroll();
                }
                LogUtils logUtils = LogUtils.INSTANCE;
                byte mode = LogUtils.getConfig().mode;
                byte level = LogUtils.getConfig().level;
                if (LogUtils.getConfig().enabled) {
                    byte savedMode;
                    byte savedLevel;
                    synchronized (LogUtils.getConfig()) {
                        savedMode = LogUtils.getConfig().mode;
                        savedLevel = LogUtils.getConfig().level;
                    }
                    LogUtils.getConfig().mode = mode;
                    LogUtils.getConfig().level = level;
                    try {
                        LogUtils.debugWithTag("AutoInfinitePagerScroll", "Auto scroll state changed. old=" + wasActive + ", new=" + active);
                    } finally {
                        // Restores the saved config unless it was changed meanwhile.
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                                LogUtils.getConfig().mode = savedMode;
                                LogUtils.getConfig().level = savedLevel;
                            }
                        }
                    }
                }
            }
        }
    }
}
