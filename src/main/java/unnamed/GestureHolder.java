/*
 * Turns a stream of MotionEvents into move, rotate and pinch callbacks on touchListener. It tracks
 * at most two pointers, in primaryPointer and secondaryPointer. obtainPointer creates a
 * TouchPointer for a pointer id, but only when no regionDetector is set or the pointer lies inside
 * it. handleTouchEvent uses obtainPointer on down events and to refill lost slots, so events of
 * one gesture must arrive in order. One tracked pointer yields plain moves; two yield midpoint
 * moves, angle changes and distance ratios.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class GestureHolder {
    public TouchRegionDetector regionDetector;
    public TouchGestureListener touchListener;
    public TouchPointer primaryPointer;
    public TouchPointer secondaryPointer;

    /**
     * The id comes from pointerId, or from the action index when pointerId is null. Without a
     * detector the new pointer is returned without an update call. With a detector, the pointer
     * must be present in the event and inside the region, and is then updated from the event;
     * otherwise the result is null.
     */
    public final TouchPointer obtainPointer(MotionEvent event, Integer pointerId) {
        int id = pointerId != null ? pointerId : event.getPointerId(event.getActionIndex());
        TouchRegionDetector detector = regionDetector;
        if (detector == null) return new TouchPointer(id);
        int index = event.findPointerIndex(id);
        if (index != -1 && detector.contains(event.getX(index), event.getY(index))) {
            TouchPointer pointer = new TouchPointer(id);
            pointer.update(event);
            return pointer;
        }
        return null;
    }

    public final void handleTouchEvent(@NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            // A new gesture empties the second slot. The primary slot may end up null if the first
            // finger lands outside the region.
            case MotionEvent.ACTION_DOWN -> {
                primaryPointer = obtainPointer(event, null);
                secondaryPointer = null;
            }
            // An extra finger is only tried while the second slot is empty; if obtainPointer
            // rejects it, a later finger can still fill the slot.
            case MotionEvent.ACTION_POINTER_DOWN -> {
                if (secondaryPointer == null) secondaryPointer = obtainPointer(event, null);
            }
            case MotionEvent.ACTION_MOVE -> {
                TouchPointer pointer1 = primaryPointer;
                TouchPointer pointer2 = secondaryPointer;
                // When the primary pointer is missing or absent from this event, both slots are
                // rebuilt by scanning pointers in index order and keeping the first two ids that
                // obtainPointer accepts.
                if (pointer1 == null || event.findPointerIndex(pointer1.pointerId) < 0) {
                    pointer1 = null;
                    pointer2 = null;
                    for (int j = 0, n = event.getPointerCount(); j < n; j++) {
                        if (pointer1 == null) {
                            pointer1 = obtainPointer(event, event.getPointerId(j));
                        } else if (pointer2 == null) {
                            pointer2 = obtainPointer(event, event.getPointerId(j));
                        }
                        if (pointer1 != null && pointer2 != null) break;
                    }
                } else if (pointer2 == null || event.findPointerIndex(pointer2.pointerId) < 0 || pointer2.equals(pointer1)) {
                    // Otherwise, a second slot that is empty, absent from the event or equal to
                    // the first is refilled only when two or more pointers are down. It takes the
                    // first other id that obtainPointer accepts.
                    pointer2 = null;
                    if (event.getPointerCount() >= 2) {
                        for (int j = 0, count = event.getPointerCount(); j < count; j++) {
                            int nextPointerId = event.getPointerId(j);
                            if (pointer1.equals(nextPointerId)) continue;
                            pointer2 = obtainPointer(event, nextPointerId);
                            if (pointer2 != null) {
                                break;
                            }
                        }
                    }
                }
                secondaryPointer = pointer2;
                primaryPointer = pointer1;
                // Nothing is reported unless update returns true for the primary pointer. With no
                // second pointer, the primary's own x/y delta is reported.
                if (pointer1 != null && pointer1.update(event)) {
                    float prevX1 = pointer1.prevX, prevY1 = pointer1.prevY;
                    float currX1 = pointer1.currX, currY1 = pointer1.currY;
                    if (pointer2 == null) {
                        if (touchListener != null) {
                            touchListener.onMove(event, currX1 - prevX1, currY1 - prevY1);
                        }
                        return;
                    }
                    if (pointer2.update(event)) {
                        float prevX2 = pointer2.prevX, prevY2 = pointer2.prevY;
                        float currX2 = pointer2.currX, currY2 = pointer2.currY;

                        // The two-pointer move is the midpoint's shift: fingers at (0,0) and
                        // (100,0) moving to (10,0) and (110,0) give dMidX 10 and dMidY 0.
                        float prevMidX = (prevX1 + prevX2) / 2, prevMidY = (prevY1 + prevY2) / 2;
                        float currMidX = (currX1 + currX2) / 2, currMidY = (currY1 + currY2) / 2;

                        float dMidX = currMidX - prevMidX, dMidY = currMidY - prevMidY;
                        if (touchListener != null) {
                            touchListener.onMove(event, dMidX, dMidY);
                        }

                        // Angle change of the pointer1-to-pointer2 line in degrees, wrapped to
                        // [-180, 180]; (100,0) turning to (0,100) gives 90.
                        float rotation = (float) Math.toDegrees((float) Math.atan2(currY2 - currY1, currX2 - currX1) - (float) Math.atan2(prevY2 - prevY1, prevX2 - prevX1));
                        if (rotation > 180f) rotation -= 360f;
                        else if (rotation < -180f) rotation += 360f;
                        if (touchListener != null) {
                            touchListener.onRotate(event, rotation, currMidX, currMidY);
                        }

                        float prevDistance = (float) Math.sqrt((float) Math.pow(prevY2 - prevY1, 2) + (float) Math.pow(prevX2 - prevX1, 2));
                        float currDistance = (float) Math.sqrt((float) Math.pow(currY2 - currY1, 2) + (float) Math.pow(currX2 - currX1, 2));
                        // Ratio of finger spacing: 100 px apart becoming 150 px gives 1.5. If both
                        // previous points coincide, prevDistance is 0 and the float division gives
                        // Infinity or NaN.
                        float scale = currDistance / prevDistance;
                        if (touchListener != null) {
                            touchListener.onPinch(event, scale, currMidX, currMidY);
                        }

                    }
                }
            }
            case MotionEvent.ACTION_POINTER_UP -> {
                // The pointer that went up, if it was one of the two tracked ones
                TouchPointer releasedPointer = null;
                TouchPointer pointer2 = secondaryPointer;
                if (pointer2 != null) {
                    // A release is handled here only while a second pointer is tracked. Lifting
                    // the second pointer just empties its slot, while lifting the primary promotes
                    // the second pointer to primary.
                    if (pointer2.equals(event)) {
                        releasedPointer = secondaryPointer;
                        secondaryPointer = null;
                    } else {
                        TouchPointer pointer1 = primaryPointer;
                        if (pointer1 != null && pointer1.equals(event)) {
                            releasedPointer = primaryPointer;
                            primaryPointer = secondaryPointer;
                            secondaryPointer = null;
                        }
                    }
                }
                // The event still counts the lifting finger, so three or more means at least one
                // other finger remains. The freed second slot then takes the first id that is
                // neither the released nor the primary one and that obtainPointer accepts.
                if (releasedPointer != null && event.getPointerCount() >= 3) {
                    TouchPointer pointer1 = primaryPointer;
                    if (pointer1 != null) {
                        int count = event.getPointerCount();
                        for (int j = 0; j < count; j++) {
                            int pointerId = event.getPointerId(j);
                            if (releasedPointer.equals(pointerId) || pointer1.equals(pointerId)) continue;
                            secondaryPointer = obtainPointer(event, pointerId);
                            if (secondaryPointer != null) {
                                return;
                            }
                        }
                    }
                }
            }
            case MotionEvent.ACTION_UP -> {
                // Only the primary slot is cleared; secondaryPointer keeps its value until the
                // next ACTION_DOWN sets it to null.
                primaryPointer = null;
            }
        }
    }
}
