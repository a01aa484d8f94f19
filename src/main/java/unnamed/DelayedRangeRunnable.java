/*
 * Holds a range bar and the left and right times to give it, and applies them with setRange each
 * time run is called; it keeps no other state.
 */
package unnamed;

import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;

/** Sets a range bar's selection once the bar is laid out. */
public final class DelayedRangeRunnable implements Runnable {
    public final SeekBarRangeView view;
    public final long leftTime;
    public final long rightTime;

    public DelayedRangeRunnable(SeekBarRangeView view, long leftTime, long rightTime) {
        this.view = view;
        this.leftTime = leftTime;
        this.rightTime = rightTime;
    }

    @Override
    public final void run() {
        this.view.setRange(this.leftTime, this.rightTime);
    }
}
