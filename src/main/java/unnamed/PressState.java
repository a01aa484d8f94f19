/*
 * Tracks one press interaction as Compose snapshot state: an active flag, a colour, a press count
 * and a colour history. start records a delegate, optionally sets the colour, resets the count and
 * activates. onRelease updates the colour and forwards. onSeek and onStop forward, then drop the
 * delegate and deactivate. Callbacks that arrive before start, or after a seek or stop, reach no
 * delegate.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class PressState implements TimerCallback {
    public final MutableState isActive;
    public final ColorHistoryState interactions;
    public final MutableState color;
    public final MutableIntState pressCount;
    public TimerCallback delegate;

    public PressState() {
        this.isActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.interactions = new ColorHistoryState();
        this.pressCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.color = SnapshotStateKt.mutableStateOf(PackedColor.box(PackedColor.Black), SnapshotStateKt.structuralEqualityPolicy());
    }


    @Override
    public final void onSeek(long j) {
        TimerCallback redrawer = this.delegate;
        if (redrawer != null) {
            redrawer.onSeek(j);
        }
        // Cleared after forwarding, so a repeated seek or stop reaches no delegate.
        this.delegate = null;
        this.isActive.setValue(false);
    }

    public final void start(long colour, TimerCallback redrawer) {
        redrawer.getClass();
        this.delegate = redrawer;
        // A colour value of 16 leaves the current colour unchanged.
        if (colour != 16L) {
            CircleSolver.setColor(colour, this.color);
        }
        this.pressCount.setIntValue(0);
        this.isActive.setValue(true);
    }

    @Override
    public final void onRelease(long colour) {
        // Unlike seek and stop, release keeps both the delegate and the active flag.
        CircleSolver.setColor(colour, this.color);
        TimerCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onRelease(colour);
        }
    }

    @Override
    public final void onStop() {
        TimerCallback redrawer = this.delegate;
        if (redrawer != null) {
            redrawer.onStop();
        }
        this.delegate = null;
        this.isActive.setValue(false);
    }
}
