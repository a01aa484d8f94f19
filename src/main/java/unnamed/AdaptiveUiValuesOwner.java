/*
 * Holds two int states, a main value and a post-layout value, each with its own listener set, and
 * passes each change of a value to that set's listeners. -1 marks a value as undefined:
 * dispatching -1 is refused with a warning, and a listener added while its value is -1 gets no
 * first call. A dispatch first logs the change through LogUtils, then stores the new value and
 * calls every listener while holding this object's monitor. Adding a listener replays the current
 * defined value to it at once, so late subscribers still see the latest state.
 */
package unnamed;

import android.util.Log;

import androidx.collection.MutableScatterSet;

public final class AdaptiveUiValuesOwner {
    /**
     * May start as -1 if the constructor gets -1; only dispatchAdaptiveUiValuesChanged replaces it
     * after that.
     */
    public int adaptiveUiValues;
    /**
     * Starts at -1, so post-layout listeners get no replay until the first post-layout dispatch.
     */
    public int postLayoutUiValues;
    /**
     * Reads and writes happen under this object's monitor, and the dispatch loop casts each
     * element to IndexListener.
     */
    public final MutableScatterSet listeners;
    /**
     * Elements are cast to AdaptiveUiCallback during post-layout dispatch.
     */
    public final MutableScatterSet postLayoutListeners;

    public AdaptiveUiValuesOwner(int adaptiveUiValues) {
        this.adaptiveUiValues = adaptiveUiValues;
        this.postLayoutUiValues = -1;
        this.listeners = new MutableScatterSet();
        this.postLayoutListeners = new MutableScatterSet();
    }

    public final void dispatchAdaptiveUiValuesChanged(int i) {
        // The old value is read before the monitor is taken; if it equals the new value the call
        // ends with no log and no listener calls.
        int i2 = this.adaptiveUiValues;
        if (i == -1) {
            Log.w("AdaptiveUiValuesOwer", "Attempted to dispatch UNDEFINED adaptive UI values. Ignoring.");
            return;
        }
        if (i2 != i) {
            LogUtils logUtils = LogUtils.instance;
            // These two bytes are read before the enabled check and are written back to the config
            // just before the debug call.
            byte currentPrimary = LogUtils.getConfig().primary;
            byte currentSecondary = LogUtils.getConfig().secondary;
            if (LogUtils.getConfig().enabled) {
                byte secondary;
                byte primary;
                // A second snapshot is taken under the config's lock so that the finally block can
                // put it back after logging.
                synchronized (LogUtils.getConfig()) {
                    primary = LogUtils.getConfig().primary;
                    secondary = LogUtils.getConfig().secondary;
                }
                LogUtils.getConfig().primary = currentPrimary;
                LogUtils.getConfig().secondary = currentSecondary;
                try {
                    // The message shows the old value first, because the field is not replaced
                    // until the synchronized block below.
                    LogUtils.debugWithTag("AdaptiveUiValuesOwer", "dispatchAdaptiveUiValuesChanged: " + this.adaptiveUiValues + " ---> " + i);
                } finally {
                    // Restore the saved values unless they were changed meanwhile
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().primary == currentPrimary && LogUtils.getConfig().secondary == currentSecondary) {
                            LogUtils.getConfig().primary = primary;
                            LogUtils.getConfig().secondary = secondary;
                        }
                    }
                }
            }
            // Storing and notifying in one hold of the monitor means a concurrent addListener runs
            // either before, and is then notified here, or after, and gets the new value by
            // replay. Listeners run while the monitor is held.
            synchronized (this) {
                this.adaptiveUiValues = i;
                MutableScatterSet childSet = this.listeners;
                Object[] objArr = childSet.elements;
                long[] jArr = childSet.metadata;
                // length is the index of the last metadata group; for example, a metadata array of
                // 3 longs gives groups 0 and 1.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i3 = 0;
                    // Walk the metadata groups and notify every occupied slot
                    while (true) {
                        long j = jArr[i3];
                        // The masked test is true unless every slot byte in this 8-slot group is
                        // marked empty or deleted, so groups with no live entries are skipped.
                        if (((((~j) << 7) & j) & 0x8080808080808080L) != 0x8080808080808080L) {
                            // i4 is 8 for each group before the last and 7 for the last one: when
                            // i3 equals length, (~0) >>> 31 is 1.
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                // A byte below 128, with its high bit clear, marks a filled slot
                                // whose element sits at group * 8 + slot.
                                if ((255 & j) < 128) {
                                    ((IndexListener) objArr[(i3 << 3) + i5]).onIndex(i);
                                }
                                // The shift brings the next slot's metadata byte into the low 8
                                // bits.
                                j >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this break ends the
                            // walk after that group.
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 != length) {
                            i3++;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    public final void dispatchAdaptiveUiValuesPostLayoutChanged(int i) {
        int i2 = this.postLayoutUiValues;
        if (i == -1) {
            Log.w("AdaptiveUiValuesOwer", "Attempted to dispatch UNDEFINED adaptive UI values post layout. Ignoring.");
            return;
        }
        if (i2 != i) {
            LogUtils logUtils = LogUtils.instance;
            byte currentPrimary = LogUtils.getConfig().primary;
            byte currentSecondary = LogUtils.getConfig().secondary;
            if (LogUtils.getConfig().enabled) {
                byte secondary;
                byte primary;
                synchronized (LogUtils.getConfig()) {
                    primary = LogUtils.getConfig().primary;
                    secondary = LogUtils.getConfig().secondary;
                }
                LogUtils.getConfig().primary = currentPrimary;
                LogUtils.getConfig().secondary = currentSecondary;
                try {
                    LogUtils.debugWithTag("AdaptiveUiValuesOwer", "dispatchAdaptiveUiValuesPostLayoutChanged: " + this.postLayoutUiValues + " ---> " + i);
                } finally {
                    // Restore the saved values unless they were changed meanwhile
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().primary == currentPrimary && LogUtils.getConfig().secondary == currentSecondary) {
                            LogUtils.getConfig().primary = primary;
                            LogUtils.getConfig().secondary = secondary;
                        }
                    }
                }
            }
            synchronized (this) {
                this.postLayoutUiValues = i;
                MutableScatterSet childSet = this.postLayoutListeners;
                Object[] objArr = childSet.elements;
                long[] jArr = childSet.metadata;
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i3 = 0;
                    // Walk the metadata groups and notify every occupied slot
                    while (true) {
                        long j = jArr[i3];
                        if (((((~j) << 7) & j) & 0x8080808080808080L) != 0x8080808080808080L) {
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                if ((255 & j) < 128) {
                                    ((AdaptiveUiCallback) objArr[(i3 << 3) + i5]).onPostLayoutChanged(i);
                                }
                                j >>= 8;
                            }
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 != length) {
                            i3++;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    public final boolean addListener(IndexListener indexListener) {
        // getClass() makes a null listener fail with NullPointerException before the set is
        // touched.
        indexListener.getClass();
        synchronized (this) {
            // A listener already in the set is not added again and gets no replay, and the method
            // returns false.
            if (!this.listeners.add(indexListener)) {
                return false;
            }
            int adaptiveUiValues = this.adaptiveUiValues;
            // The replay runs inside the monitor, so it cannot interleave with a dispatch.
            if (adaptiveUiValues != -1) {
                indexListener.onIndex(adaptiveUiValues);
            }
            return true;
        }
    }

    public final boolean addPostLayoutListener(AdaptiveUiCallback adaptiveUiCallback) {
        adaptiveUiCallback.getClass();
        synchronized (this) {
            // Same duplicate rule as addListener: the method returns false and makes no replay.
            if (!this.postLayoutListeners.add(adaptiveUiCallback)) {
                return false;
            }
            int i = this.postLayoutUiValues;
            if (i != -1) {
                adaptiveUiCallback.onPostLayoutChanged(i);
            }
            return true;
        }
    }

    public final void removeListener(IndexListener indexListener) {
        indexListener.getClass();
        synchronized (this) {
            // The boolean from remove is ignored, so a caller cannot tell whether the listener was
            // present.
            this.listeners.remove(indexListener);
        }
    }

    public final void removePostLayoutListener(AdaptiveUiCallback adaptiveUiCallback) {
        adaptiveUiCallback.getClass();
        synchronized (this) {
            this.postLayoutListeners.remove(adaptiveUiCallback);
        }
    }
}
