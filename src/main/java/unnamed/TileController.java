package unnamed;

import android.view.MotionEvent;

/**
 * A photo fix controller that works on the view's own surface: PhotoFixView hands it the view size
 * and asks it how to share touches with the pinch detector.
 */
public interface TileController {
    void setViewSize(int width, int height);

    boolean isInteractive();

    boolean isTileTouch(MotionEvent event);
}
