package unnamed;

import android.view.MotionEvent;

/**
 * One finger followed by a gesture router: its id and its last two positions. It equals its id,
 * another pointer with that id, or an event whose acting pointer has that id.
 */
public final class TouchPointer {
    public final int pointerId;
    public float prevX;
    public float prevY;
    public float currX;
    public float currY;
    private boolean tracked;

    public TouchPointer(int pointerId) {
        this.pointerId = pointerId;
    }

    /**
     * Reads this pointer's position from the event; true when it moved since the last read. The
     * first read only records the position.
     */
    public boolean update(MotionEvent event) {
        int index = event.findPointerIndex(this.pointerId);
        if (index < 0) {
            return false;
        }
        float x = event.getX(index);
        float y = event.getY(index);
        if (!this.tracked) {
            this.tracked = true;
            this.prevX = this.currX = x;
            this.prevY = this.currY = y;
            return false;
        }
        this.prevX = this.currX;
        this.prevY = this.currY;
        this.currX = x;
        this.currY = y;
        return this.prevX != x || this.prevY != y;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Integer) {
            return (Integer) other == this.pointerId;
        }
        if (other instanceof MotionEvent) {
            MotionEvent event = (MotionEvent) other;
            return event.getPointerId(event.getActionIndex()) == this.pointerId;
        }
        return other instanceof TouchPointer && ((TouchPointer) other).pointerId == this.pointerId;
    }

    @Override
    public int hashCode() {
        return this.pointerId;
    }
}
