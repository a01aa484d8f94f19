package unnamed;

public final class PressState implements TimerCallback {
    public final z6a isActive;
    public final ColorHistoryState interactions;
    public final z6a color;
    public final aie pressCount;
    public TimerCallback delegate;

    public PressState() {
        this.isActive = androidx.compose.runtime.c.f(Boolean.FALSE);
        this.interactions = new ColorHistoryState();
        this.pressCount = androidx.compose.runtime.c.b(0);
        this.color = androidx.compose.runtime.c.f(new PackedColor(PackedColor.Black));
    }


    @Override
    public final void onSeek(long j) {
        TimerCallback redrawer = this.delegate;
        if (redrawer != null) {
            redrawer.onSeek(j);
        }
        this.delegate = null;
        this.isActive.setValue(false);
    }

    public final void start(long colour, TimerCallback redrawer) {
        redrawer.getClass();
        this.delegate = redrawer;
        if (colour != 16L) {
            CircleSolver.storeColor(colour, this.color);
        }
        this.pressCount.setIntValue(0);
        this.isActive.setValue(true);
    }

    @Override
    public final void onRelease(long colour) {
        CircleSolver.storeColor(colour, this.color);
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
