/*
 * Scrolls an AutoScrollListView while the pointer is held near its edges. On press or move,
 * computeDelta maps the pointer position on each axis to a signed speed: it uses an accelerating
 * curve over an edge zone sized as a fraction of the view. canScrollInDirection then checks
 * whether the list has more content in the vertical direction. If it does, a TaskDispatcher3
 * runnable is posted after the tap timeout, or run at once. Release or cancel calls
 * updateScrollState, which records timing in the shared EdgeScrollState. onTouch returns false on
 * every path, so events still reach the list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.content.res.Resources;

import java.util.WeakHashMap;

public final class ListAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator;
    public final int tapTimeout;
    /**
     * In each of these per-axis arrays, index 0 is the horizontal axis and index 1 the vertical
     * one, matching the orientation that onTouch passes to computeDelta.
     */
    public final float[] edgeRatio;
    public final float[] maxScroll;
    public final float[] deltaScale;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public boolean enabled;
    /**
     * Set when auto-scroll starts in a gesture, which stops onTouch from starting it again. It
     * also makes computeEdgeFactor treat positions past the edge as full strength.
     */
    public boolean atEdge;
    public boolean scrollPosted;
    /**
     * Set together with atEdge when scrolling starts; while it is true, updateScrollState only
     * clears atEdge.
     */
    public boolean scrollPending;
    public boolean pressed;
    public TaskDispatcher3 scrollRunnable;
    public final AutoScrollListView listView;
    public final AutoScrollListView list;
    /**
     * Timing shared with the scroll runnable and written by updateScrollState; it starts with
     * startTime at Long.MIN_VALUE and lastTime at -1.
     */
    public final EdgeScrollState scrollState;

    public ListAutoScroller(AutoScrollListView listView) {
        EdgeScrollState state = new EdgeScrollState();
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1L;
        state.deltaTime = 0L;
        this.scrollState = state;
        this.interpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{0.0F, 0.0F};
        this.maxScroll = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.deltaScale = new float[]{0.0F, 0.0F};
        this.minVelocity = new float[]{0.0F, 0.0F};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = listView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The value is scaled by screen density and rounded by adding 0.5 and truncating, then
        // divided by 1000. At density 2.0 this gives 3150 and a cap of 3.15; the floor below works
        // out to 630 and 0.63.
        int maximumVelocity = (int) (1575.0F * density + 0.5F);
        this.maxVelocity[0] = (float) maximumVelocity / 1000.0F;
        this.maxVelocity[1] = (float) maximumVelocity / 1000.0F;
        int minimumVelocity = (int) (315.0F * density + 0.5F);
        this.minVelocity[0] = (float) minimumVelocity / 1000.0F;
        this.minVelocity[1] = (float) minimumVelocity / 1000.0F;
        this.maxScroll[0] = Float.MAX_VALUE;
        this.maxScroll[1] = Float.MAX_VALUE;
        // Each edge zone is 20% of the touched view's size on that axis, and the speed scale is
        // 0.001 times the list's size.
        this.edgeRatio[0] = 0.2F;
        this.edgeRatio[1] = 0.2F;
        this.deltaScale[0] = 0.001F;
        this.deltaScale[1] = 0.001F;
        this.tapTimeout = TAP_TIMEOUT;
        this.scrollState.rampDuration = 500;
        this.scrollState.duration = (short) 500;
        this.list = listView;
    }

    /**
     * The upper bound is checked first, so when min exceeds max, any n above max yields max.
     */
    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        } else if (n < min) {
            return min;
        } else {
            return n;
        }
    }

    /**
     * n is the pointer coordinate, n2 is the touched view's size and n3 is the list's size on the
     * same axis. The start and end edge factors are subtracted, so the result is negative near the
     * start edge and positive near the end. Example: height 1000 gives a 200 zone, and y=950 gives
     * a leading factor of 0 and a trailing factor of 1-50/200=0.75. AccelerateInterpolator's
     * default curve squares that to 0.5625, which times 0.001*1000 is 0.5625. At density 2 that is
     * raised to the 0.63 floor.
     */
    public final float computeDelta(float n, float n2, float n3, int orientation) {
        float n4 = edgeRatio[orientation] * n2;
        float bias = 0.0F;
        n4 = clamp(n4, 0, maxScroll[orientation]);
        float leading = computeEdgeFactor(n, n4);
        n = computeEdgeFactor(n2 - n, n4) - leading;
        if (n < 0.0F) {
            n = -interpolator.getInterpolation(-n);
            n = clamp(n, -1.0F, 1.0F);
        } else if (n > 0.0F) {
            n = interpolator.getInterpolation(n);
            n = clamp(n, -1.0F, 1.0F);
        } else {
            n = bias;
        }

        // Zero means the pointer is outside both zones, or the two factors cancel; in that case no
        // minimum speed is applied.
        if (n == 0.0F) {
            return (float) 0;
        } else {
            float delta = deltaScale[orientation] * n3;
            n3 = minVelocity[orientation];
            n2 = maxVelocity[orientation];
            float velocity = n * delta;
            if (n > (float) 0) {
                return clamp(velocity, n3, n2);
            } else {
                velocity = -velocity;
                return -clamp(velocity, n3, n2);
            }
        }
    }

    /**
     * n is the distance from an edge and n2 is the zone size. Inside the zone the factor falls
     * linearly from 1 at the edge to 0 at the zone boundary; for example, 50 into a 200 zone gives
     * 0.75. An empty zone, or a point beyond it, gives 0. A negative distance means the pointer is
     * past the edge, which counts as 1 only once scrolling is active.
     */
    public final float computeEdgeFactor(float n, float n2) {
        if (n2 != (float) 0 && n < n2) {
            if (n >= (float) 0) {
                return (float) 1 - n / n2;
            } else {
                return atEdge ? (float) 1 : (float) 0;
            }
        } else {
            return (float) 0;
        }
    }

    /**
     * While a scroll start is pending, this only clears atEdge. Otherwise the elapsed time since
     * startTime is clamped to [0, duration] and stored, and value and lastTime are refreshed from
     * the current animation clock.
     */
    public final void updateScrollState() {
        if (scrollPending) {
            atEdge = false;
        } else {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            int elapsedTime = (int) (currentTime - scrollState.startTime);
            short duration = scrollState.duration;
            if (elapsedTime > duration) {
                elapsedTime = duration;
            } else if (elapsedTime < 0) {
                elapsedTime = 0;
            }

            scrollState.elapsed = elapsedTime;
            scrollState.value = scrollState.computeValue(currentTime);
            scrollState.lastTime = currentTime;
        }
    }

    public final boolean canScrollInDirection() {
        // The direction is the sign of deltaY. A deltaY of 0 makes 0/0 NaN, which Java casts to
        // int as 0, so no scroll is reported. Only the vertical axis is checked.
        int direction = (int) (scrollState.deltaY / Math.abs(scrollState.deltaY));
        Math.abs(scrollState.deltaX);
        boolean canScroll;
        if (direction != 0) {
            AutoScrollListView list = this.list;
            int count = list.getCount();
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstVisiblePosition = list.getFirstVisiblePosition();
                if (direction > 0) {
                    // Scrolling down is possible while items remain after the last visible child,
                    // or while that child extends below the list's bottom.
                    if (firstVisiblePosition + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight()) {
                        canScroll = true;
                        return canScroll;
                    }
                } else if (direction < 0) {
                    // Scrolling up is possible while items lie above the first visible one, or
                    // while the first child's top is above the list's top.
                    if (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0) {
                        canScroll = true;
                        return canScroll;
                    }
                }
            }
        }

        canScroll = false;
        return canScroll;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        } else {
            switch (event.getActionMasked()) {
                // Action 0 is ACTION_DOWN. Clearing scrollPosted makes the first start in a new
                // gesture wait for the tap timeout.
                case 0:
                    pressed = true;
                    scrollPosted = false;
                    // fall through: a press also updates the scroll deltas
                case 2:
                    float width = view.getWidth();
                    View view1 = listView;
                    // The edge zone is measured on the touched view, but the speed scale uses the
                    // list's own size.
                    float f = computeDelta(event.getX(), width, (float) view1.getWidth(), 0);
                    float f2 = computeDelta(event.getY(), (float) view.getHeight(), (float) view1.getHeight(), 1);
                    scrollState.deltaX = f;
                    scrollState.deltaY = f2;
                    // Scrolling starts at most once per gesture until updateScrollState clears
                    // atEdge.
                    if (!atEdge && canScrollInDirection()) {
                        if (scrollRunnable == null) {
                            // The runnable is created on first use and reused for later gestures.
                            scrollRunnable = new TaskDispatcher3(this, (byte) 3);
                        }

                        atEdge = true;
                        scrollPending = true;
                        // The first start in a gesture is delayed by the tap timeout, so a quick
                        // tap does not scroll. Later starts, or a timeout of zero, run the
                        // runnable directly.
                        if (!scrollPosted && tapTimeout > 0) {
                            WeakHashMap viewCache = ViewHelperCache.cache;
                            view1.postOnAnimationDelayed(scrollRunnable, (long) tapTimeout);
                        } else {
                            scrollRunnable.run();
                        }

                        scrollPosted = true;
                    }
                    break;
                // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL.
                case 1:
                case 3:
                    updateScrollState();
            }

            return false;
        }
    }
}
