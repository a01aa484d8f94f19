package unnamed;

import android.view.MotionEvent;

/**
 * A photo fix controller that works on the view's own surface: PhotoFixView hands it the view size
 * and asks it how to share touches with the pinch detector. Most tools keep the defaults: no use
 * of the size, single-finger touches to the tool, multi-finger touches to the detector.
 */
public interface TileController {
    default void setViewSize(int width, int height) {
    }

    default boolean isInteractive() {
        return true;
    }

    default boolean isTileTouch(MotionEvent event) {
        return false;
    }
}
