/*
 * Turns touch events into moves and resizes of the renderer's current draw tool. The previous
 * point and the pointer spread live in the renderer's shared GestureState, so each move is applied
 * as a delta from the last event.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The focus engine's second touch handler: one finger moves the focus shape, two fingers resize
 * it; the magnifier follows the finger while it moves, and the result is rebuilt on release.
 */
public final class FocusDragListener {
    public final SliderRenderer renderer;

    public FocusDragListener(SliderRenderer renderer) {
        this.renderer = renderer;
    }

    public final void onTouch(MotionEvent ev) {
        SliderRenderer renderer = this.renderer;
        GestureState state = renderer.gestureState;
        DrawModifierBase tool = renderer.currentRenderer;
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (ev.getPointerCount() == 2) {
                    // Records the starting distance between the first two pointers, which the next
                    // move divides by.
                    state.spread = spread(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The spread > 0 check keeps the ratio from dividing by zero; for example, a
                // spread going from 100 to 150 scales a handleSize of 40 to 60.
                if (ev.getPointerCount() >= 2 && state.spread > 0.0F) {
                    float spread = spread(ev);
                    tool.handleSize = tool.handleSize * spread / state.spread;
                    state.spread = spread;
                } else if (!Float.isNaN(state.lastX)) {
                    tool.setCenter(tool.centerX() + x - state.lastX, tool.centerY() + y - state.lastY);
                    renderer.isDragging = true;
                    renderer.indicator.onTouchMove((int) renderer.viewWidth(), x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                renderer.isDragging = false;
                renderer.rebuildCache();
                break;
            default:
                break;
        }
        // When pointer 0 lifts, the remaining finger becomes the anchor; otherwise the next move
        // would jump by the gap between the two fingers.
        if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP && ev.getActionIndex() == 0) {
            x = ev.getX(1);
            y = ev.getY(1);
        }
        state.lastX = x;
        state.lastY = y;
        renderer.redraw();
    }

    private static float spread(MotionEvent ev) {
        return (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
    }
}
