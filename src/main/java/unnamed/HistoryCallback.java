package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The liquify history's availability observer: kind 0 follows the undo flag, kind 1 the redo flag,
 * onto the toolbar's buttons; both then run the shared refresh.
 */
public final class HistoryCallback implements Function1 {
    public final LiquifyFragment fragment;
    public final Function0 refresh;
    public final byte kind;

    public HistoryCallback(LiquifyFragment fragment, Function0 refresh, byte kind) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean available = Boolean.TRUE.equals(value);
        if (this.kind == 0) {
            this.fragment.setUndoEnabled(available);
        } else {
            this.fragment.setRedoEnabled(available);
        }
        this.refresh.invoke();
        return Unit.INSTANCE;
    }
}
