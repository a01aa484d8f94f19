/*
 * A Function1 that keeps a PathMaskNode's blur amount in line with the mosaic settings and the
 * paint's stroke width, with mode choosing the action. Mode 0 recomputes the blur when level is
 * non-zero; mode 1 marks drawing as started, recomputes when level is 1 and requests a redraw; any
 * other mode stores an Integer argument as maskMode and recomputes when it is 1. Each recompute
 * sets blur to (100 − level2) × strokeWidth / 100 × 0.4.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StrokeWidthListener implements Function1 {
    public final byte mode;
    public final MosaicViewModel strokeConfig;
    public final PathMaskNode view;

    public StrokeWidthListener(PathMaskNode pathMaskNode, MosaicViewModel kk0, byte i) {
        this.mode = i;
        this.view = pathMaskNode;
        this.strokeConfig = kk0;
    }

    /**
     * This constructor sets mode 0.
     */
    public StrokeWidthListener(MosaicViewModel kk0, PathMaskNode pathMaskNode) {
        this.mode = 0;
        this.strokeConfig = kk0;
        this.view = pathMaskNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                onChanged();
                return Unit.INSTANCE;

            case 1:
                onDrawStart();
                return Unit.INSTANCE;
            default:
                // Modes other than 0 and 1 expect an Integer argument; any other argument fails
                // the cast.
                onProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
        }
    }

    private void onChanged() {
        if (this.strokeConfig.level.getIntValue() != 0) {
            // Example: level2 50 and stroke width 20 give 50 × 20 / 100 × 0.4 = 4.0, while level2
            // 100 gives 0.
            this.view.getBlur().blurAmount = (100.0f - this.strokeConfig.getLevel2()) * this.view.getPaint().getStrokeWidth() / 100.0f * 0.4f;
        }
    }

    private void onDrawStart() {
        this.view.drawStarted = true;
        if (this.strokeConfig.level.getIntValue() == 1) {
            this.view.getBlur().blurAmount = (100.0f - this.strokeConfig.getLevel2()) * this.view.getPaint().getStrokeWidth() / 100.0f * 0.4f;
            // Logs level2, the stroke width, the blur just set and the blur's current amount.
            LogUtils.logValues(this.strokeConfig.getLevel2(), this.view.getPaint().getStrokeWidth(), this.view.getBlur().blurAmount, this.view.getBlur().currentAmount());
        }
        // A redraw is requested on every draw start, whatever the level.
        this.view.redrawSignal.request();
    }

    private void onProgress(int value) {
        if ((this.view.maskMode = value) == 1) {
            this.view.getBlur().blurAmount = (100.0f - this.strokeConfig.getLevel2()) * this.view.getPaint().getStrokeWidth() / 100.0f * 0.4f;
        }
    }
}
