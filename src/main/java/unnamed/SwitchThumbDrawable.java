/*
 * Composite drawable that lays out a vertical track, with an optional moon drawable near the
 * bottom and an optional sun drawable near the top. Between them sit a track drawable positioned
 * by a value and a shadow drawable used in step mode. All layout data lives in a SwitchThumbState,
 * which also serves as the constant state, and mutate swaps in a copy. onBoundsChange computes the
 * track geometry and marks it dirty. draw then lazily positions the track drawable from the value
 * before painting the children.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class SwitchThumbDrawable extends Drawable implements Drawable.Callback {
    public SwitchThumbState state;
    public boolean mutated;
    public final RectF thumbRect;

    public SwitchThumbDrawable(SwitchThumbState state) {
        super();
        this.state = state;

        // Children report invalidation and scheduling to this drawable, which forwards them to its
        // own callback; track and shadow must be non-null here, while moon and sun may be absent.
        state.trackDrawable.setCallback(this);

        Drawable moon = state.moonDrawable;
        if (moon != null) {
            moon.setCallback(this);
        }

        Drawable sun = state.sunDrawable;
        if (sun != null) {
            sun.setCallback(this);
        }

        state.shadowDrawable.setCallback(this);
        this.thumbRect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        SwitchThumbState state = this.state;
        Rect trackBounds = state.trackBounds;
        int highlightColor = state.highlightColor;
        Drawable trackDrawable = state.trackDrawable;
        boolean hasStep = state.hasStep;
        Rect trackRect = state.trackRect;
        // The track position is recomputed only while dirty is set, as onBoundsChange does, and
        // the flag is cleared afterwards.
        if (state.dirty) {
            float value = state.value;
            // A value outside min..max throws; for example, with min 0 and max 1, a value of 1.5
            // fails.
            if (value < state.min || value > state.max) {
                throw new RuntimeException();
            }

            int y = state.valueToY(value);
            state.lastStart = y;
            // Without step mode, trackRect runs from the value's y down to the track bottom; with
            // step mode it spans between y and lastEnd, the y for value 0 stored by
            // onBoundsChange.
            if (!hasStep) {
                trackRect.top = y;
                trackRect.bottom = trackBounds.bottom;
            } else {
                int lastEnd = state.lastEnd;
                if (lastEnd < y) {
                    trackRect.top = y;
                    trackRect.bottom = lastEnd;
                } else {
                    trackRect.top = lastEnd;
                    trackRect.bottom = y;
                }
            }

            // The track drawable is placed at the track's horizontal centre and the value's y.
            state.positionDrawable(trackDrawable, trackBounds.centerX(), state.lastStart);
            state.dirty = false;
        }

        Drawable moon = state.moonDrawable;
        if (moon != null) {
            moon.draw(canvas);
        }

        Drawable sun = state.sunDrawable;
        if (sun != null) {
            sun.draw(canvas);
        }

        // A highlight color of 0 skips filling the track bounds.
        if (highlightColor != 0) {
            state.getPaint().setColor(highlightColor);
            canvas.drawRect(state.trackBounds, state.getPaint());
        }

        // The shadow is drawn only in step mode, and before the track so the track paints over it.
        if (hasStep) {
            state.shadowDrawable.draw(canvas);
        }

        trackDrawable.draw(canvas);
    }

    @Override
    public int getAlpha() {
        return this.state.alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.state.getPaint().getColorFilter();
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public int getIntrinsicHeight() {
        // Intrinsic size is 16 by 240 scaled by the state's integer density; for example, density
        // 3 gives 48 by 720.
        return this.state.density * 240;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.state.density * 16;
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The child is replaced by this drawable as the source, so the outer callback sees the
        // composite.
        Callback callback = this.getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }

    }

    @Override
    public boolean isStateful() {
        // Reports stateful if the base or any child is; a missing moon or sun counts as not
        // stateful.
        if (!super.isStateful()) {
            SwitchThumbState state = this.state;
            if (!state.trackDrawable.isStateful()) {
                Drawable moon = state.moonDrawable;
                if (moon == null || !moon.isStateful()) {
                    Drawable sun = state.sunDrawable;
                    if ((sun == null || !sun.isStateful()) && !state.shadowDrawable.isStateful()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public Drawable mutate() {
        // Runs once: the state is copied and this callback is set on the copy's children, and
        // mutated blocks a second copy.
        if (!this.mutated && super.mutate() == this) {
            SwitchThumbState state = this.state;
            Resources resources = state.resources;
            SwitchThumbState copy = new SwitchThumbState(resources, state);
            this.state = copy;
            copy.trackDrawable.setCallback(this);
            Drawable moon = copy.moonDrawable;
            if (moon != null) {
                moon.setCallback(this);
            }

            Drawable sun = copy.sunDrawable;
            if (sun != null) {
                sun.setCallback(this);
            }

            copy.shadowDrawable.setCallback(this);
            this.mutated = true;
        }

        return this;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        SwitchThumbState state = this.state;
        int spacing = state.thumbSpacing;
        int centerX = bounds.centerX();
        int trackBottom = bounds.bottom;
        int halfThumb = state.thumbSize / 2;
        // The moon sits half a thumb above the bottom, and the track then ends spacing above its
        // top; for example, bottom 500 and thumbSize 40 give moonY 480.
        int moonY = trackBottom - halfThumb;
        Drawable moon = state.moonDrawable;
        if (moon != null) {
            state.positionDrawable(moon, centerX, moonY);
            trackBottom = moon.getBounds().top - spacing;
        }

        int sunY = halfThumb + bounds.top;
        Drawable sun = state.sunDrawable;
        int trackTop;
        if (sun != null) {
            state.positionDrawable(sun, centerX, sunY);
            trackTop = sun.getBounds().bottom + spacing;
        } else {
            // Without a sun, the track starts at 0 rather than at bounds.top.
            trackTop = 0;
        }

        // The track is shadowOffset wide and centred on the bounds; for example, shadowOffset 10
        // and centerX 50 give 45 to 55.
        int halfWidth = state.shadowOffset / 2;
        Rect trackBounds = state.trackBounds;
        trackBounds.set(centerX - halfWidth, trackTop, halfWidth + centerX, trackBottom);
        state.trackRect.set(trackBounds);
        state.dirty = true;
        if (state.hasStep) {
            // In step mode lastEnd caches the y for value 0, where the shadow is placed and where
            // draw ends the step track.
            state.lastEnd = state.valueToY(0.0F);
            state.positionDrawable(state.shadowDrawable, trackBounds.centerX(), state.lastEnd);
        }

        // Bounds grown by half their size on every side
        RectF thumbRect = this.thumbRect;
        // For example, bounds 0,0,100,40 give -50,-20,150,60.
        thumbRect.left = bounds.left - bounds.width() / 2.0F;
        thumbRect.top = bounds.top - bounds.height() / 2.0F;
        thumbRect.right = bounds.width() / 2.0F + bounds.right;
        thumbRect.bottom = bounds.height() / 2.0F + bounds.bottom;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // If the base reports a change, children are not updated here; otherwise every child's
        // setState runs, since the non-short-circuit | is used.
        if (!super.onStateChange(stateSet)) {
            SwitchThumbState state = this.state;
            boolean changed = state.trackDrawable.setState(stateSet);
            Drawable moon = state.moonDrawable;
            if (moon != null) {
                changed |= moon.setState(stateSet);
            }
            Drawable sun = state.sunDrawable;
            if (sun != null) {
                changed |= sun.setState(stateSet);
            }
            if (!(state.shadowDrawable.setState(stateSet) | changed)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        Callback callback = this.getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }

    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is only kept in the state, where getAlpha reads it back.
        this.state.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes on the state's paint, which draw uses for the highlight fill.
        this.state.getPaint().setColorFilter(colorFilter);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        Callback callback = this.getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }

    }
}
