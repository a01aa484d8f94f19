/*
 * Contract for objects that draw onto a Canvas and take touch events.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface CanvasTouchListener {
	public void draw(Canvas c);
	public boolean onTouch(MotionEvent event);
}
