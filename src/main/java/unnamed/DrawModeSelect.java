package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One option of the drawing tool's mode list (moved from TaskRunnable7 case 2): its index and the
 * panel state go to ImageFixComposables2.applyModeChange.
 */
public final class DrawModeSelect implements Function0 {
    public final Object receiver;
    public final int index;
    public final Object argument;

    public DrawModeSelect(Object target, int position, Object extra) {
        this.receiver = target;
        this.index = position;
        this.argument = extra;
    }

    @Override
    public final Object invoke() {
                ImageFixComposables2.applyModeChange(this.index, (DrawCanvasFragment) this.receiver, (PaintLevelState) this.argument);
                return Unit.INSTANCE;
    }
}
