package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a ZoomableImageView does after a tap on its watermark has been handled: it redraws, so the
 * watermark shows as its helper says.
 */
public final class GestureCallback implements Function0<Unit> {
    public final ZoomableImageView view;

    public GestureCallback(ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        this.view.invalidateView();
        return Unit.INSTANCE;
    }
}
