/*
 * Contract for an object that draws on a Canvas in background and foreground passes, handles size
 * and touch, starts and stops, and saves or restores its state as a Parcelable.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Parcelable;
import android.view.View;

public interface CanvasRenderer {
    void setData(Object data);
    void drawBackground(Canvas canvas);
    void drawForeground(Canvas canvas);
    void onSizeChanged(int width, int height);
    boolean handleTouch(View view);
    void bind(NavigationHelper host, NavigationDataFactory factory);
    void clear();
    void start();
    void stop();
    Parcelable saveState();
    void restoreState(Parcelable state);
}
