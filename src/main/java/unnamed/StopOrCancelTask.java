package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StopOrCancelTask implements Function0 {
    public final byte action;
    public final PlaybackCallback listener;

    public StopOrCancelTask(PlaybackCallback listener, byte action) {
        this.action = action;
        this.listener = listener;
    }

    /**
     * Action 0 calls onStop, and every other value calls onCancel. Both paths return the shared
     * Unit.
     */
    @Override public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                listener.onStop();
                return unit;
            default:
                listener.onCancel();
                return unit;
        }
    }
}
