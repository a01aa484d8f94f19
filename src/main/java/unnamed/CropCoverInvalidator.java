package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The video crop frame's redraw: the crop panel redraws the edit view's cover, where the frame is
 * drawn. Moved out of ViewActionFunction (its case 8).
 */
public final class CropCoverInvalidator implements Function0 {
    public final CropController2 receiver;

    public CropCoverInvalidator(CropController2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        this.receiver.refreshPreview();
        return Unit.INSTANCE;
    }
}
