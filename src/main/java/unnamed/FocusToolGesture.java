package unnamed;

import android.view.MotionEvent;

/**
 * The focus engine's first touch handler: hands the gesture to the current draw tool (the manual
 * brush draws its stroke) and reports false when the tool takes no touch, so the engine hands the
 * rest of the gesture to its drag listener.
 */
public final class FocusToolGesture {
    public final SliderRenderer renderer;

    public FocusToolGesture(SliderRenderer renderer) {
        this.renderer = renderer;
    }

    public final boolean onTouch(MotionEvent ev, boolean multiTouch) {
        DrawModifierBase tool = renderer.currentRenderer;
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!tool.onPointerDown(0)) {
                    return false;
                }
                tool.onStart(x, y);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                return multiTouch && tool.onPointerDown(ev.getPointerId(ev.getActionIndex()));
            case MotionEvent.ACTION_MOVE:
                return tool.onMove(x, y);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return tool.onPointerUp(0);
            default:
                return true;
        }
    }
}
