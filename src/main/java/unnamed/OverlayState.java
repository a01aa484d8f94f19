package unnamed;

import android.graphics.RectF;

/**
 * What the correction view shows over the photo (given nowhere; from PerspectiveCorrectionView):
 * the crop rect on the screen and whether the thirds grid is hidden.
 */
public final class OverlayState {
    public RectF displayRect = new RectF();
    public boolean gridHidden;
}
