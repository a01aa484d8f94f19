package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * The mask shapes' touch detector (CropOverlay's and CircleMask's gesture lazies): a gesture goes
 * to the shape when its onTouchStart claims it on the first finger, or on a later one; one finger
 * then drags it (onDragStart/onDrag/onDragEnd, through TapDragDetector), two fingers scale and
 * rotate it (setTransform, through TransformGestureDetector), and a tap goes to onPanOffset
 * whether claimed or not, as a tap shows a hidden shape. onTouchEnd follows the last finger's up.
 */
public final class CropOverlayDelegate implements TapDragListener {
    private final TouchEventListener listener;
    private final TapDragDetector dragDetector = new TapDragDetector(this);
    private final TransformGestureDetector transformDetector = new TransformGestureDetector();
    private boolean claimed;
    private boolean dragging;

    public CropOverlayDelegate(Context context, TouchEventListener listener) {
        this.listener = listener;
        transformDetector.setViewport(listener::setTransform);
    }

    /** Returns whether the shape takes the event (a claimed gesture, or a move that it holds). */
    public boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragging = false;
            claimed = listener.onTouchStart(event);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger ends the drag: the gesture becomes a scale and rotation.
            if (dragging) {
                listener.onDragEnd(event, event.getX(), event.getY());
                dragging = false;
            }
            claimed = claimed || listener.onTouchStart(event);
        }
        boolean holdsMove = action == MotionEvent.ACTION_MOVE && listener.onTouchMove(event);
        dragDetector.onTouchEvent(event, false);
        if (claimed) {
            transformDetector.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onTouchEnd(event);
        }
        return claimed || holdsMove;
    }

    @Override
    public void onDragStart(MotionEvent event, float x, float y) {
        dragging = claimed && event.getPointerCount() == 1 && listener.onDragStart(event, x, y);
    }

    @Override
    public void onDragMove(MotionEvent event, float x, float y) {
        if (dragging) {
            listener.onDrag(event, x, y);
        }
    }

    @Override
    public void onDragEnd(MotionEvent event, float x, float y) {
        if (dragging) {
            listener.onDragEnd(event, x, y);
        }
        dragging = false;
    }

    @Override
    public void onDragCancelled() {
        dragging = false;
    }

    @Override
    public boolean shouldDelayDrag(float x, float y) {
        return false;
    }

    @Override
    public void onTap(float x, float y) {
        listener.onPanOffset(x, y);
    }
}
