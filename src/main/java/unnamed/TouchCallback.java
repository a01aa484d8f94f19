package unnamed;

import com.ralbenex.newphotofix.ui.PhotoFixView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PhotoFixView's small parts, by kind: 0 its link for the content (holder, whose current controller
 * the content asks), 1 makes its pinch/move detector, 2 redraws it after a tap on the watermark,
 * 3 makes what ties it to the adaptive UI owner above it while attached.
 */
public final class TouchCallback implements Function0<Object> {
    public final PhotoFixView holder;
    public final byte kind;

    public TouchCallback(PhotoFixView holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                GestureHolder detector = new GestureHolder();
                detector.touchListener = holder;
                return detector;
            }
            case 2:
                holder.invalidate();
                return Unit.INSTANCE;
            case 3:
                return AdaptiveUiViewState.createViewState(holder, holder);
            default:
                return holder;
        }
    }
}
