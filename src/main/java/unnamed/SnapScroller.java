/*
 * Smooth scroller whose behaviour is picked by a mode byte, with source cast to a different helper
 * in each mode. Modes 0 and 1 scroll the found target onto the snap helper's final snap position,
 * and mode 1 does nothing without an attached RecyclerView. Both use 100 ms per inch, and mode 0
 * also caps scroll time at 100. Mode 2 derives deceleration time from its layout manager's scroll
 * duration. All other cases use the base behaviour.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScroller extends SmoothScrollerBase {
    public final byte mode;
    public final Object source;

    @Override
    public void onTargetFound(View targetView, RecyclerViewState state,
                                 ScrollAction action) {
        switch (mode) {
            case 0 -> {
                SnapHelperBase snapHelper = (SnapHelperBase) source;
                int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(
                        snapHelper.mRecyclerView.getLayoutManager(), targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // Time follows the larger axis distance; for example, dx=-300 and dy=40 uses 300.
                // When the time is not positive, the action is left unchanged.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
            case 1 -> {
                PagerHelper2 snapHelper = (PagerHelper2) source;
                RecyclerView mRecyclerView = snapHelper.mRecyclerView;
                if (mRecyclerView != null) {
                    int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(
                            mRecyclerView.getLayoutManager(), targetView);
                    int dx = snapDistances[0];
                    int dy = snapDistances[1];
                    int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator);
                    }
                }
            }
            default -> {
                super.onTargetFound(targetView, state, action);
            }
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        return switch (mode) {
            // Mode 0 never reports more than 100 for a scroll, however far it goes.
            case 0 -> Math.min(100, super.calculateTimeForScrolling(dx));
            default -> super.calculateTimeForScrolling(dx);
        };
    }

    @Override
    public int calculateTimeForDeceleration(int dx) {
        return switch (mode) {
            case 2 -> {
                LinearManager2 layoutManager = ((ScrollHolder) source).layoutManager;
                // Mode 2 ignores dx; for example, a scroll duration of 1000 yields 664.
                yield (int) (0.6644 * (long) layoutManager.scrollDuration);
            }
            default -> super.calculateTimeForDeceleration(dx);
        };
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return switch (mode) {
            // With densityDpi 160 this is 0.625 per pixel, so an inch of 160 pixels takes 100.
            case 0 -> 100.0F / displayMetrics.densityDpi;
            case 1 -> {
                float MILLISECONDS_PER_INCH = 100.0f;
                yield MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
            default -> super.calculateSpeedPerPixel(displayMetrics);
        };
    }

    public SnapScroller(Object source, Context context, byte mode) {
        super(context);
        this.mode = mode;
        this.source = source;
    }
}
