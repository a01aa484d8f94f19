/*
 * Wraps a Paintable as a function of (DrawableRegion, Canvas, Paint), with the mode byte choosing
 * the behaviour. Mode 0 draws the region and returns the wrapped action. Mode 1 draws the wrapped
 * action and returns Unit. Any other mode draws the action and returns null.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CanvasDrawAction implements Function3 {
    public final byte mode;
    public final Paintable action;

    public CanvasDrawAction(Paintable action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {

        switch (this.mode) {
            case 0:
                DrawableRegion renderable = (DrawableRegion) arg1;

                Canvas canvas = (Canvas) arg2;

                Paint paint = (Paint) arg3;

                // These getClass calls throw NullPointerException for a null region or canvas
                // before anything is drawn. The paint is not checked.
                renderable.getClass();
                canvas.getClass();

                renderable.draw(canvas, paint);
                return this.action;
            case 1:
                DrawableRegion renderable1 = (DrawableRegion) arg1;
                Canvas canvas1 = (Canvas) arg2;
                Paint paint1 = (Paint) arg3;
                renderable1.getClass();
                canvas1.getClass();
                // Here the region is only null-checked, not drawn.
                this.action.draw(canvas1, paint1);
                return Unit.INSTANCE;
            default:
                DrawableRegion renderable2 = (DrawableRegion) arg1;
                Canvas canvas2 = (Canvas) arg2;
                Paint paint2 = (Paint) arg3;
                renderable2.getClass();
                canvas2.getClass();

                Paintable action = this.action;

                action.draw(canvas2, paint2);
                return null;
        }
    }
}
