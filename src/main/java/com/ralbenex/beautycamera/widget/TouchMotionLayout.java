/*
 * MotionLayout that can stop touch dispatch to itself and its children while keeping one exempt
 * view's area responsive. With enabledTouch false, dispatchTouchEvent refreshes hitRect from the
 * exempt view and forwards only events that fall inside it; every other event returns false. With
 * touch enabled, all events are dispatched normally.
 */
package com.ralbenex.beautycamera.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class TouchMotionLayout extends MotionLayout {

    public boolean enabledTouch = true;
    /**
     * Exempt area as reported by the exempt view's getHitRect; an empty rect means there is no
     * exempt area.
     */
    public final Rect hitRect = new Rect();
    public View noDispatchTouchView;

    public final boolean getEnabledTouch() {
        return this.enabledTouch;
    }

    /**
     * Re-enabling refreshes the hit rect snapshot; while disabled, it is refreshed from the
     * current layout of the exempt view on each touch event.
     */
    public final void setEnabledTouch(boolean enabled) {
        if (enabled) {
            View view = this.noDispatchTouchView;
            if (view != null) {
                view.getHitRect(this.hitRect);
            } else {
                this.hitRect.setEmpty();
            }
        }
        this.enabledTouch = enabled;
    }

    /**
     * Takes the hit rect at once, so passing null clears the exempt area.
     */
    public final void setNoDispatchTouchView(View view) {
        this.noDispatchTouchView = view;
        if (view != null) {
            view.getHitRect(this.hitRect);
        } else {
            this.hitRect.setEmpty();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean insideExemptView = false;
        if (!this.enabledTouch) {
            // A null event skips the area check and is not dispatched while touch is disabled.
            if (motionEvent != null) {
                View view = this.noDispatchTouchView;
                if (view != null) {
                    view.getHitRect(this.hitRect);
                }
                Rect rect = this.hitRect;
                // Event coordinates are truncated to int before the test, and contains excludes
                // the right and bottom edges.
                if (!rect.isEmpty() && rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                    insideExemptView = true;
                }
            }
            if (insideExemptView) {
                return super.dispatchTouchEvent(motionEvent);
            }
            // Returning false for an ACTION_DOWN tells the parent that this layout does not take
            // the gesture.
            return false;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public TouchMotionLayout(Context context) {
        this(context, null);
    }

    public TouchMotionLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
