package unnamed;

import android.graphics.Canvas;

/**
 * The photo fix screen's correction tool (ImageFixToolSwitch index 17, "矫正", the base's
 * title). Only what its callers use: the tool switch builds it and sets timestamp; it draws the
 * content as it is and holds nothing to release.
 */
public final class ThumbStrokeView extends BaseImageFixController {
    public long timestamp;

    @Override
    public void drawOverlay(Canvas canvas) {
        getImageFixContent().drawContent(canvas);
    }

    @Override
    public void dispose() {
    }
}
