/*
 * Shows seven day cells for a sign-in streak, laid out as four above three, and lets the user sign
 * the next unsigned day by tapping it. checkInDays counts signed days and is also the index of the
 * cell a tap may sign; signing stores the new count in AdConfigStore and animates that cell.
 * onMeasure derives a width or height that is not exact from the 64:84 cell ratio and 6dp spacing,
 * and onSizeChanged places cells with the same arithmetic. Touch handling records the cell pressed
 * on down and calls performClick when the up lands in that same cell.
 */
package com.ralbenex.commont.signin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Rational;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import unnamed.AdConfigStore;
import unnamed.DeviceCheck;
import unnamed.SignInDayDrawable;
import unnamed.SignInDayListener;

public final class SignInView extends View {

    /**
     * Hears when a tapped day has been signed.
     */
    public interface OnSignInChangeListener {
        void onCheckInChanged(SignInView signInView);
    }

    public OnSignInChangeListener signInChangeListener;

    /**
     * Cell width over height, about 0.762. A 100px wide cell is round(100 / 0.762) = 131px tall.
     */
    public final Rational aspectRatio = new Rational(64, 84);

    /**
     * Seven cells, where index 0 is day 1.
     */
    public final ArrayList dayDrawables;

    /**
     * Signed-day count, and also the index of the cell a tap may sign next.
     */
    public int checkInDays;

    /**
     * Placed on both sides of each cell, so neighbouring cells are two spacings apart and the
     * outer edges one spacing in.
     */
    public final int spacing;


    /**
     * Cell under the last ACTION_DOWN, or -1 when there is none or the up landed elsewhere.
     */
    public int pressedIndex;

    /**
     * Linear hit test over cell bounds: the first cell containing the point wins, and -1 means no
     * cell contains it.
     */
    public final int indexAt(int x, int y) {
        int i = 0;

        for(Iterator iterator = this.dayDrawables.iterator(); iterator.hasNext(); ++i) {
            Object item = iterator.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            SignInDayDrawable it = (SignInDayDrawable)item;
            if (it.getBounds().contains(x, y)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Stops at the first unchecked cell; an empty list counts as all signed.
     */
    public final boolean isAllSignedIn() {
        Iterator iterator = this.dayDrawables.iterator();

        SignInDayDrawable item;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            item = (SignInDayDrawable)iterator.next();
        } while(item.checked);

        return false;
    }

    public final void setOnSignInChangeListener(OnSignInChangeListener listener) {
        this.signInChangeListener = listener;
    }

    public final OnSignInChangeListener getOnSignInChangeListener() {
        return this.signInChangeListener;
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        // Needed so the cells' own invalidations redraw this view, since each cell has this view
        // as its callback.
        return super.verifyDrawable(who) || CollectionsKt.contains(this.dayDrawables, who);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        SignInDayDrawable dayDrawable;
        for(Iterator iterator = this.dayDrawables.iterator(); iterator.hasNext(); dayDrawable.draw(canvas)) {
            Object element = iterator.next();
            dayDrawable = (SignInDayDrawable)element;
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int mw = w - this.getPaddingStart() - this.getPaddingEnd();
        int spacing = this.spacing;
        // Example: width 360, no padding, spacing 6 gives cellWidth (360 - 48) / 4 = 78 and
        // cellHeight round(78 / 0.762) = 102. The first row then spans x 6–84, 96–174, 186–264 and
        // 276–354 at y 6–108.
        int cellWidth = (mw - spacing * 8) / 4;
        int cellHeight = MathKt.roundToInt((float)cellWidth / this.aspectRatio.floatValue());
        int start;
        int top;
        int bottom;
        int index;
        int left;
        int column;
        // first row: four cells
        start = this.getPaddingStart();
        top = this.getPaddingTop() + this.spacing;
        bottom = top + cellHeight;
        column = 0;

        for(index = start; column < 4; ++column) {
            left = this.spacing;
            int right = index + left;
            index = right + cellWidth;
            ((SignInDayDrawable)this.dayDrawables.get(column)).setBounds(right, top, index, bottom);
            index += this.spacing;
        }

        // second row: two cells, the last one takes the remaining width
        start = this.getPaddingStart();
        // The second row starts two spacings below the first: 108 + 12 = 120 in the example.
        top = this.spacing * 2 + bottom;
        bottom = top + cellHeight;
        column = 4;

        for(index = start; column < 6; ++column) {
            left = this.spacing;
            index = index + left;
            int right = index + cellWidth;
            ((SignInDayDrawable)this.dayDrawables.get(column)).setBounds(index, top, right, bottom);
            index = right + this.spacing;
        }

        // The loop places cells 4 and 5. Cell 6 stretches to one spacing before the end padding,
        // so in the example it spans 186–354, a width of 168, which is two cells plus their gap.
        int right = w - this.getPaddingEnd() - this.spacing;
        ((SignInDayDrawable)this.dayDrawables.get(6)).setBounds(index + this.spacing, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call supplies the measured defaults that the derived sizes replace.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only dimensions that are not exact get derived.
        boolean expandW = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY;
        boolean expandH = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        int mw = this.getMeasuredWidth();
        int mh = this.getMeasuredHeight();
        int spacing;
        int totalSpacing;
        float cw;
        int cellSize;
        int w;
        int h;
        // Width from height. Example: inner height 222 with spacing 6 gives (222 - 24) / 2 = 99,
        // using integer division before the float cast. The cell width is round(0.762 × 99) = 75,
        // so the inner width is 48 + 300 = 348.
        if (expandW && mh != 0) {
            h = mh - this.getPaddingTop() - this.getPaddingBottom();
            spacing = this.spacing;
            totalSpacing = spacing * 4;
            cw = (float)((h - totalSpacing) / 2);
            cellSize = MathKt.roundToInt(this.aspectRatio.floatValue() * cw);
            w = spacing * 8 + cellSize * 4;
            mw = this.getPaddingEnd() + this.getPaddingStart() + w;
        }

        // Height from width, which may itself have just been derived. Example: inner width 360
        // gives 78, then round(78 / 0.762) = 102, so the inner height is 24 + 204 = 228.
        if (expandH && mw != 0) {
            w = mw - this.getPaddingStart() - this.getPaddingEnd();
            spacing = this.spacing;
            totalSpacing = spacing * 8;
            cw = (float)((w - totalSpacing) / 4);
            cellSize = MathKt.roundToInt(cw / this.aspectRatio.floatValue());
            h = spacing * 4 + cellSize * 2;
            mh = this.getPaddingBottom() + this.getPaddingTop() + h;
        }

        if (mw != this.getMeasuredWidth() || mh != this.getMeasuredHeight()) {
            this.setMeasuredDimension(mw, mh);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A view that is not clickable maps every action to -1, so the switch ignores it, yet the
        // return value still reflects an earlier pressedIndex.
        if (!this.isClickable()) {
            action = -1;
        }

        switch(action) {
            case MotionEvent.ACTION_DOWN:
                this.pressedIndex = this.indexAt((int)event.getX(), (int)event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (this.pressedIndex >= 0) {
                    if (this.indexAt((int)event.getX(), (int)event.getY()) == this.pressedIndex) {
                        this.performClick();
                    } else {
                        this.pressedIndex = -1;
                    }
                }
        }

        // A down outside every cell returns false, so the rest of that gesture is not delivered
        // here.
        return this.pressedIndex >= 0;
    }

    @Override
    public final boolean performClick() {
        // The super call runs any click listener before the sign-in logic.
        boolean result = super.performClick();
        if (!this.isClickable()) {
            return result;
        } else {
            SignInDayDrawable payload = (SignInDayDrawable) CollectionsKt.getOrNull(this.dayDrawables, this.pressedIndex);
            SignInDayDrawable item = payload;
            if (payload == null) {
                return result;
            }  else {
                int pressed = this.pressedIndex;
                // Only the cell at index checkInDays can be signed, and DeviceCheck must also
                // report support. For example, with 3 days signed only index 3, which is day 4,
                // responds.
                if (pressed == this.checkInDays && !item.checked && new DeviceCheck().isSupported()) {
                    int days = this.checkInDays;
                    this.checkInDays = days + 1;
                    AdConfigStore.INSTANCE.setCheckInDays(this.checkInDays);
                    item.animateToggle(new SignInDayListener(this, (byte) 0));
                }

                // True for any hit cell, whether or not this tap signed it.
                return true;
            }
        }
    }

    /**
     * Checks each cell whose 1-based day is at most days; for example, days = 3 checks cells 0–2.
     * Unlike a tap, this does not write AdConfigStore.
     */
    public final void setCheckInDays(int days) {
        this.checkInDays = days;
        Iterator iterator = this.dayDrawables.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            SignInDayDrawable it = (SignInDayDrawable)item;
            boolean checked = it.day <= this.checkInDays;
            it.setChecked(new SignInDayListener(this, (byte) 2), checked);
        }

    }


    public SignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        // bit 2 of the last argument drops the attribute set
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        // 6dp in pixels.
        this.spacing = MathKt.roundToInt( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, context.getResources().getDisplayMetrics()));
        ArrayList itemDrawables = new ArrayList(7);

        for(int index = 0; index < 7; index++) {
            int dayOfWeek = index + 1;
            SignInDayDrawable drawable = new SignInDayDrawable(context, dayOfWeek);
            // checkInDays is still 0 here, so every cell starts unchecked.
            boolean checked = index < this.checkInDays;

            drawable.setChecked( new SignInDayListener(this, (byte) 1), checked);
            // Cells invalidate through this view, which verifyDrawable accepts.
            drawable.setCallback(this);
            itemDrawables.add(drawable);
        }

        this.dayDrawables = itemDrawables;
        this.pressedIndex = -1;

    }

    public SignInView(Context context, AttributeSet attrs) {
        // 4 has bit 2 clear, so attrs are kept.
        this(context, attrs, 4);
    }

    public SignInView(Context context) {
        // 6 has bit 2 set, so the attribute set is dropped, though it is null here anyway.
        this(context, null, 6);
    }
}
