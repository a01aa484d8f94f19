/*
 * Draws vertical and horizontal scroll bars over a RecyclerView and lets the user drag their
 * thumbs to scroll it. The object registers itself as an item decoration, a touch listener and,
 * through a helper, a scroll listener. Touch handling moves between hidden, visible and dragging
 * states. A down press on a thumb starts a drag, each move turns the pointer's travel into a
 * scrollBy call, and lifting the pointer returns to visible. setState posts a delayed hide
 * runnable whenever a drag ends or the bars become visible. A ValueAnimator fades the bars in, and
 * onDrawOver paints them using the cached view size and the thumb centers and lengths.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Draws draggable vertical and horizontal fast scroll bars over a {@link RecyclerView}.
 */
public final class FastScrollerDecoration extends LegacyItemDecoration implements RecyclerTouchListener {

    /**
     * Applied to the vertical thumb while dragging so it shows a pressed look. EMPTY_STATE_SET
     * clears that look afterward.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = {};

    // Final values for the vertical scroll bar
    public final StateListDrawable verticalThumb;
    public final Drawable verticalTrack;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;

    // Final values for the horizontal scroll bar
    public final StateListDrawable horizontalThumb;
    public final Drawable horizontalTrack;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;

    /**
     * Cached view size. It is zero until the first onDrawOver, which copies the RecyclerView's
     * size here and hides the bars whenever the size changes.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    // horizontalMargin bounds the drag range on both axes.
    public final int verticalMargin;
    public final int horizontalMargin;

    // Dynamic values for the vertical scroll bar
    public int verticalThumbLength;
    public int verticalThumbCenter;
    public boolean verticalVisible = false;

    // Dynamic values for the horizontal scroll bar
    public int horizontalThumbCenter;
    public int horizontalThumbWidth;
    public boolean horizontalVisible = false;

    /**
     * Holds one of the three STATE_ values. setState compares this old value with the requested
     * one before overwriting it.
     */
    public byte state = STATE_HIDDEN;

    private static final byte STATE_HIDDEN = 0;
    private static final byte STATE_VISIBLE = 1;
    private static final byte STATE_DRAGGING = 2;
    private static final byte DRAG_X = 1;
    private static final byte DRAG_Y = 2;

    public byte dragDirection = 0b00000000;  // 0 for not dragging, 1 for horizontal, 2 for vertical

    /**
     * Reusable {start, end} arrays. They are refilled on every drag move and passed to
     * computeScrollDelta as the thumb's travel range.
     */
    public final int[] verticalRange = new int[2];
    public final int[] horizontalRange = new int[2];
    /**
     * Last x of a horizontal drag, truncated to whole pixels on the initial down press. It is
     * reset to 0 on release.
     */
    public float horizontalDragPosition;
    public float verticalDragPosition;  // The last position of a vertical drag

    // Animation state
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    /**
     * Only OUT and FADING_OUT let showScrollbar start a fade-in. onDrawOver draws nothing while
     * the value is OUT.
     */
    public byte animationState = ANIMATION_STATE_OUT;

    private static final byte ANIMATION_STATE_OUT = 0;
    private static final byte ANIMATION_STATE_FADING_IN = 1;
    private static final byte ANIMATION_STATE_FADING_OUT = 3;

    /**
     * Null until the constructor attaches the given view. All drawing, hit tests and scrolling
     * read this field instead of their own parameters.
     */
    public RecyclerView recyclerView;
    /**
     * Posted with a delay by setState after a drag ends or the bars become visible. It is removed
     * whenever a new drag starts or a new delay replaces it.
     */
    public final TaskDispatcher3 hideRunnable = new TaskDispatcher3(this, (byte) 13);

    /**
     * Sets up the scroll bars and attaches them to the given view.
     *
     * @param recyclerView View displaying a scrollable list
     * @param verticalThumbDrawable The vertical scroller thumb ui component
     * @param verticalTrackDrawable The vertical scroller track ui component
     * @param horizontalThumbDrawable The horizontal scroller thumb ui component
     * @param horizontalTrackDrawable The horizontal scroller track ui component
     * @param scrollbarMinimumLengthDrawable The minimum size of the thumbs and tracks
     * @param horizontalMarginDrawable The margin that bounds the drag range
     */
    public FastScrollerDecoration(RecyclerView recyclerView,
                                  StateListDrawable verticalThumbDrawable,
                                  Drawable verticalTrackDrawable,
                                  StateListDrawable horizontalThumbDrawable,
                                  Drawable horizontalTrackDrawable,
                                  int scrollbarMinimumLengthDrawable,
                                  int verticalMarginDrawable,
                                  int horizontalMarginDrawable) {
        // The same listener instance is used both to unregister from a previous view and to
        // register on the new one.
        final ScrollListener2 onScrollListener = new ScrollListener2(this, (byte) 1);

        verticalThumb = verticalThumbDrawable;
        verticalTrack = verticalTrackDrawable;
        horizontalThumb = horizontalThumbDrawable;
        horizontalTrack = horizontalTrackDrawable;

        // Each size is at least the given minimum.
        verticalThumbWidth = Math.max(scrollbarMinimumLengthDrawable, verticalThumbDrawable.getIntrinsicWidth());
        // Clamping to the minimum keeps a drawable with a tiny or negative intrinsic size still
        // wide enough to see and touch.
        verticalTrackWidth = Math.max(scrollbarMinimumLengthDrawable, verticalTrackDrawable.getIntrinsicWidth());
        horizontalThumbHeight = Math.max(scrollbarMinimumLengthDrawable, horizontalThumbDrawable.getIntrinsicWidth());
        horizontalTrackHeight = Math.max(scrollbarMinimumLengthDrawable, horizontalTrackDrawable.getIntrinsicWidth());

        verticalMargin = verticalMarginDrawable;
        horizontalMargin = horizontalMarginDrawable;

        // Restores full opacity on the vertical drawables before any fade changes their alpha.
        verticalThumb.setAlpha(255);
        verticalTrack.setAlpha(255);

        // The start/end listener and the per-frame update listener both receive this object, so
        // they can read and change its animation fields.
        showHideAnimator.addListener(new ToggleAnimationListener(this));
        showHideAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 2));

        // Detaches every hook from a previously attached view before taking the new one, so a
        // single decoration never receives events from two views.
        if (recyclerView != this.recyclerView) {
            if (this.recyclerView != null) {

                this.recyclerView.removeItemDecoration(this);

                this.recyclerView.mOnItemTouchListeners.remove(this);
                if (this.recyclerView.mInterceptingOnItemTouchListener == this) {
                    this.recyclerView.mInterceptingOnItemTouchListener = null;
                }

                ArrayList arrayList = this.recyclerView.mScrollListeners;
                if (arrayList != null) {
                    arrayList.remove(onScrollListener);
                }

                this.recyclerView.removeCallbacks(hideRunnable);
            }

            this.recyclerView = recyclerView;

            // Registering as a decoration is what gets onDrawOver called. Joining
            // mOnItemTouchListeners routes touches to onInterceptTouchEvent and onTouchEvent.
            this.recyclerView.addItemDecoration(this);

            this.recyclerView.mOnItemTouchListeners.add(this);
            this.recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * Compute a scroll value for a single axis.
     *
     * @param oldPosition location (in pixels) for the scroller on the relevant axis
     * @param newPosition new proposed position
     * @param thumbRange bounds for the scroller on the relevant axis
     * @param maxScrollPosition maximum value the scroller can travel
     * @param currentOffset current offset for view's list UI
     * @param viewSize size of view along same axis as paramaters
     * @return the amount to scroll by, or 0 if the new offset would leave the scroll range
     */
    public static int computeScrollDelta(final float oldPosition, final float newPosition,
                                         final int[] thumbRange, final int maxScrollPosition,
                                          final int currentOffset, final int viewSize) {
        // Stays 0 when the thumb range is empty or when the proposed offset falls outside [0,
        // scrollRange).
        int scrollDelta = 0;
        float range = thumbRange[1] - thumbRange[0];
        // A zero-length range would make dragFraction a division by zero, so no scroll is
        // computed.
        if (range != 0) {
            // Content length beyond one screen, which is the farthest the offset can move.
            int scrollRange = maxScrollPosition - viewSize;
            float dragFraction = (newPosition - oldPosition) / range;
            // For example, a range of [20, 520] gives a length of 500, and maxScrollPosition 3000
            // with viewSize 1000 gives scrollRange 2000. Dragging from 100 to 150 gives a fraction
            // of 0.1, so the offset changes by 200.
            int newOffset = currentOffset + (int) (dragFraction * scrollRange);
            // Continuing that example, a currentOffset of 500 gives 700 and a delta of 200 is
            // returned. A currentOffset of 1900 would give 2100, so 0 is returned instead. The int
            // cast truncates toward zero.
            if (newOffset < scrollRange && newOffset >= 0) {
                scrollDelta = (int) (dragFraction * scrollRange);
            }
        }
        return scrollDelta;
    }

    /**
     * @param recyclerView RecyclerView hosting the scrollable view
     * @param event movement of the touch event
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // All touches are ignored while hidden. Otherwise a down press here repeats the thumb hit
        // test in case onInterceptTouchEvent did not claim it.
        if (this.state != STATE_HIDDEN) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                boolean onVertThumb = this.isPointOnVerticalThumb(event.getX(), event.getY());
                boolean onHorizThumb = this.isPointOnHorizontalThumb(event.getX(), event.getY());
                if (onVertThumb || onHorizThumb) {
                    // When the two thumbs overlap, such as in the bottom corner, the horizontal
                    // thumb wins.
                    if (onHorizThumb) {
                        this.dragDirection = DRAG_X;
                        this.horizontalDragPosition = (int)event.getX();
                    } else if (onVertThumb) {
                        this.dragDirection = DRAG_Y;
                        this.verticalDragPosition = (int)event.getY();
                    }

                    // Returns at once, so a down press never also runs the move logic below.
                    this.setState(STATE_DRAGGING);
                    return;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP && this.state == STATE_DRAGGING) {
                // Releasing the pointer clears both anchors and drops back to visible, which
                // reschedules the hide.
                this.verticalDragPosition = 0.0F;
                this.horizontalDragPosition = 0.0F;
                this.setState(STATE_VISIBLE);
                this.dragDirection = 0;
                return;
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE && this.state == STATE_DRAGGING) {
                // Every drag move keeps the bars faded in, or starts fading them in again.
                this.showScrollbar();
                if (this.dragDirection == DRAG_X) {
                    float horizontalPos = event.getX();
                    this.horizontalRange[0] = this.horizontalMargin;
                    this.horizontalRange[1] = this.viewWidth - this.horizontalMargin;
                    // Clamps the pointer to [margin, viewWidth - margin]. For example, with margin
                    // 16 and width 1080, an x of 1100 becomes 1064.
                    horizontalPos = (float)Math.max(this.horizontalMargin, Math.min(this.viewWidth - this.horizontalMargin, horizontalPos));
                    // Moves landing within 2 px of the thumb center are dropped, and the anchor is
                    // left unchanged.
                    if (Math.abs(this.horizontalThumbCenter - horizontalPos) < 2.0F) {
                        return;
                    }

                    // The delta is measured from the previous anchor, so each move scrolls only by
                    // the pointer's travel since the last accepted move.
                    int scrollTo = computeScrollDelta(this.horizontalDragPosition, horizontalPos, this.horizontalRange, this.recyclerView.computeHorizontalScrollRange(), this.recyclerView.computeHorizontalScrollOffset(), this.viewWidth);
                    if (scrollTo != 0) {
                        this.recyclerView.scrollBy(scrollTo, 0);
                    }

                    // The anchor is advanced even when no scroll happens, so the rejected travel
                    // is not added to the next move.
                    this.horizontalDragPosition = horizontalPos;
                }

                if (this.dragDirection == DRAG_Y) {
                    float verticalPos = event.getY();
                    // The vertical axis is clamped with the same margin as the horizontal one.
                    this.verticalRange[0] = this.horizontalMargin;
                    this.verticalRange[1] = this.viewHeight - this.horizontalMargin;
                    verticalPos = (float)Math.max(this.horizontalMargin, Math.min(this.viewHeight - this.horizontalMargin, verticalPos));
                    if (Math.abs(this.verticalThumbCenter - verticalPos) < 2.0F) {
                        return;
                    }

                    int scrollTo = computeScrollDelta(this.verticalDragPosition, verticalPos, this.verticalRange, this.recyclerView.computeVerticalScrollRange(), this.recyclerView.computeVerticalScrollOffset(), this.viewHeight);
                    if (scrollTo != 0) {
                        this.recyclerView.scrollBy(0, scrollTo);
                    }

                    this.verticalDragPosition = verticalPos;
                }
            }
        }

    }

    /**
     * Intentionally empty, so a child's disallow request leaves the drag handling unaffected.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Check if the x and y coordinates lie on the vertical thumb, which sits on the
     * left edge in right-to-left layouts and on the right edge otherwise.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        int thumbRight;
        // A value of 1 is View.LAYOUT_DIRECTION_RTL. The thumb then occupies x in [0,
        // verticalThumbWidth].
        if (this.recyclerView.getLayoutDirection() == 1) {
            int thumbLeft = this.verticalThumbWidth;
            return x <= (float) thumbLeft && y >= (float) (this.verticalThumbCenter - this.verticalThumbLength / 2) && y <= (float) (this.verticalThumbCenter + this.verticalThumbLength / 2);
        } else {
            // For example, with viewWidth 1080, a thumb width of 24, center 400 and length 100, x
            // must be at least 1056 and y must lie in [350, 450]. The length is halved with
            // integer division.
            thumbRight = this.viewWidth;
            return x >= (float) (thumbRight - this.verticalThumbWidth) && y >= (float) (this.verticalThumbCenter - this.verticalThumbLength / 2) && y <= (float) (this.verticalThumbCenter + this.verticalThumbLength / 2);
        }
    }


    /**
     * Hit test for the strip of thumb height along the bottom edge, spanning horizontalThumbWidth
     * around horizontalThumbCenter.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        return y >= (float)(this.viewHeight - this.horizontalThumbHeight) && x >= (float)(this.horizontalThumbCenter - this.horizontalThumbWidth / 2) && x <= (float)(this.horizontalThumbWidth / 2 + this.horizontalThumbCenter);
    }

    /**
     * Returns true only for a down press on a thumb while visible, or for any event while
     * dragging, so the gesture is claimed only for thumb drags.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        boolean result = false;
        // While the bars are hidden, nothing is intercepted and the list scrolls normally.
        if (this.state == STATE_VISIBLE) {
            boolean onVertThumb = this.isPointOnVerticalThumb(event.getX(), event.getY());
            boolean onHorizThumb = this.isPointOnHorizontalThumb(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_DOWN && (onVertThumb || onHorizThumb)) {
                if (onHorizThumb) {
                    this.dragDirection = DRAG_X;
                    this.horizontalDragPosition = (int)event.getX();
                } else if (onVertThumb) {
                    this.dragDirection = DRAG_Y;
                    this.verticalDragPosition = (int)event.getY();
                }

                this.setState(STATE_DRAGGING);
                result = true;
            }
        } else if (this.state == STATE_DRAGGING) {
            // Keeps claiming events during a drag so the moves reach onTouchEvent.
            result = true;
        }

        return result;
    }

    /**
     * Switches to the given state and schedules hiding when the scroll bars are no longer dragged.
     *
     * @param state the new state: hidden, visible or dragging
     */
    public final void setState(int state) {
        // Copied into locals once, because every branch below uses the same view and runnable.
        final View recyclerView = this.recyclerView;
        final TaskDispatcher3 hideRunnable = this.hideRunnable;
        final Drawable verticalThumb = this.verticalThumb;

        // drag state
        if (state == STATE_DRAGGING && this.state != STATE_DRAGGING) {
            // Entering a drag marks the thumb as pressed and cancels any pending hide, so the bars
            // stay up while the user holds them.
            verticalThumb.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
        }

        if (state == STATE_HIDDEN) {

            // Hiding only requests a redraw. Every other state fades the bars in.
            recyclerView.invalidate();

        } else {

            showScrollbar();

        }

        // This comparison relies on this.state still holding the previous state. Leaving a drag
        // clears the pressed look and restarts the hide timer at 1200 ms.
        if (this.state == STATE_DRAGGING && state != STATE_DRAGGING) {
            verticalThumb.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, 1200L);
        } else if (state == STATE_VISIBLE) {
            recyclerView.removeCallbacks(hideRunnable);
            // Entering visible without having been dragging uses a longer 1500 ms timer. Removing
            // the callback first keeps only one hide pending.
            recyclerView.postDelayed(hideRunnable, 1500L);
        }

        // Written last, because both transition checks above compare against the old value.
        this.state = (byte)state;
    }


    public final void showScrollbar() {
        // Cases 1 and 2 fall through to an empty body, so a fade-in that is already running is
        // left alone.
        switch(this.animationState) {
            case 0:
            case 3:
                // A running fade-out is stopped so the new fade-in can start from wherever it left
                // off.
                if (this.animationState == ANIMATION_STATE_FADING_OUT) {
                    this.showHideAnimator.cancel();
                }

                this.animationState = ANIMATION_STATE_FADING_IN;
                ValueAnimator animator = this.showHideAnimator;
                // Starting from the current animated value instead of 0 means a half-faded bar
                // brightens from its present opacity without a jump.
                animator.setFloatValues(new float[]{(float)animator.getAnimatedValue(), 1.0F});
                animator.setDuration(500L);
                animator.setStartDelay(0L);
                animator.start();
            case 1:
            case 2:
        }
    }

    /**
     * @param canvas recyclerview canvas
     * @param recyclerView RecyclerView hosting the scrollable view
     * @param recyclerViewState
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerViewState recyclerViewState) {
        // When the dimensions of the view change, the scroller needs to be hidden
        int recyclerViewWidth = this.recyclerView.getWidth();
        // A change in either dimension takes the else branch, which refreshes the cache and hides
        // the bars instead of drawing at stale positions.
        int recyclerViewHeight = this.recyclerView.getHeight();
        if (this.viewWidth == recyclerViewWidth && this.viewHeight == recyclerViewHeight) {
            // Skips all drawing while fully faded out.
            if (this.animationState == ANIMATION_STATE_OUT) {
                return;
            }

            int thumbTopY;
            int thumbLeftX;
            // The thumb and track bounds are set at the origin, and the canvas is translated to
            // the drawing position. Every translate is undone afterward so later drawing sees an
            // unchanged canvas.
            if (this.verticalVisible) {
                thumbLeftX = this.viewWidth - this.verticalThumbWidth;
                thumbTopY = this.verticalThumbCenter - this.verticalThumbLength / 2;
                this.verticalThumb.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbLength);
                this.verticalTrack.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                // In RTL, the track is drawn at the left edge without any translation.
                if (this.recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    this.verticalTrack.draw(canvas);
                    // Mirror the thumb horizontally while drawing it
                    canvas.translate((float)this.verticalThumbWidth, (float)thumbTopY);
                    // Translating by the thumb width and then flipping x draws the thumb mirrored
                    // over [0, verticalThumbWidth].
                    canvas.scale(-1.0F, 1.0F);
                    this.verticalThumb.draw(canvas);
                    // Both the scale and the translate are reversed in the opposite order,
                    // restoring the canvas.
                    canvas.scale(-1.0F, 1.0F);
                    canvas.translate((float)(-this.verticalThumbWidth), (float)(-thumbTopY));
                } else {
                    // In LTR, the track starts at viewWidth - verticalThumbWidth, and the thumb is
                    // moved down to its top edge, center - length / 2.
                    canvas.translate((float)thumbLeftX, 0.0F);
                    this.verticalTrack.draw(canvas);
                    canvas.translate(0.0F, (float)thumbTopY);
                    this.verticalThumb.draw(canvas);
                    canvas.translate((float)(-thumbLeftX), (float)(-thumbTopY));
                }
            }

            if (this.horizontalVisible) {
                // Here thumbLeftX holds a y offset and thumbTopY holds an x offset. For example,
                // viewHeight 1000 and a thumb height of 20 give y 980, and center 300 with width
                // 100 gives x 250.
                thumbLeftX = this.viewHeight - this.horizontalThumbHeight;
                thumbTopY = this.horizontalThumbCenter - this.horizontalThumbWidth / 2;
                this.horizontalThumb.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                this.horizontalTrack.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                // The track is drawn across the full view width, and the thumb is then shifted
                // right along it.
                canvas.translate(0.0F, (float)thumbLeftX);
                this.horizontalTrack.draw(canvas);
                canvas.translate((float)thumbTopY, 0.0F);
                this.horizontalThumb.draw(canvas);
                canvas.translate((float)(-thumbTopY), (float)(-thumbLeftX));
            }
        } else {
            // Caches the new size so the next frame takes the drawing branch.
            this.viewWidth = this.recyclerView.getWidth();
            this.viewHeight = this.recyclerView.getHeight();
            // Hiding here also triggers a redraw through setState.
            this.setState(STATE_HIDDEN);
        }
    }
}
