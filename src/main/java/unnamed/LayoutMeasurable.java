package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.ralbenex.commont.render.view.ProxyView;

/**
 * What a ProxyView shows: it draws into the view's canvas, takes its touches, and is told its size
 * (getPadding: the view's width and height and the area left for it) and when it is attached to or
 * detached from the view.
 */
public interface LayoutMeasurable {
    void draw(Canvas canvas);

    void getBounds(Rect rect);

    void getPadding(int width, int height, Rect rect);

    int getWidth();

    int getHeight();

    void onAttach(ProxyView proxyView);

    void onDetach(ProxyView proxyView);

    boolean onTouchEvent(MotionEvent motionEvent);
}
