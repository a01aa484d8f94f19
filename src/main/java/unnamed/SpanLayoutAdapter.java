/*
 * Adapts AlbumSelectionState to ItemScrollScope. Item count, last visible index, scrollTo and
 * distanceTo are forwarded to a ScrollScopeDelegate built from the density and the state. scrollBy
 * only clamps the delta, and the min and max index come from the state. computeOffset and
 * findItemByIndex work on the state's visible items.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SpanLayoutAdapter implements ItemScrollScope {
    public final ScrollScopeDelegate delegate;
    public final AlbumSelectionState state;

    public SpanLayoutAdapter(AlbumSelectionState state, FloatClamper density) {
        state.getClass();
        density.getClass();
        this.delegate = new ScrollScopeDelegate(density, state, (byte) 1);
        this.state = state;
    }

    /**
     * A non-positive f gives a default spring. Otherwise it is a linear tween whose duration is
     * the distance divided by f, truncated: target 500, offset 100 and f 2 give 200.
     */
    public static MotionSpec calculateStepCount(float currentTarget, float absOffset, float f) {
        if (f <= 0.0f) {
            return Factory3.spring(0.0f, 0.0f, null, 7);
        }
        return Factory3.tween((int) (Math.abs(currentTarget - absOffset) / f), 0, EasingCurves.linearCurve, 2);
    }

    @Override
    public final int getItemCount() {
        return this.delegate.getItemCount();
    }

    @Override
    public final int getLastVisibleIndex() {
        return this.delegate.getLastVisibleIndex();
    }

    @Override
    public final void scrollTo(int i, int i2) {
        this.delegate.scrollTo(i, i2);
    }

    @Override
    public final int distanceTo(int i) {
        return this.delegate.distanceTo(i);
    }

    @Override
    public final float scrollBy(float f) {
        return this.delegate.clamper.clamp(f);
    }

    @Override
    public final int getMinIndex() {
        return ((AlbumSelectionState) this.delegate.state).getMinIndex();
    }

    @Override
    public final int getMaxIndex() {
        return ((AlbumSelectionState) this.delegate.state).getMaxIndex();
    }

    public final float computeOffset(int i, int input2) {
        AlbumLayoutInfo state = this.state.getLayoutInfo();
        List individualsList = state.visibleItems;
        // At least one visible item is needed, because an empty list makes the average's integer
        // division throw ArithmeticException.
        int individualsListCount = ((Collection) individualsList).size();
        int newPageOffset = 0;

        for (int i2 = 0; i2 < individualsListCount; i2++) {
            newPageOffset += ((FreezeItem) individualsList.get(i2)).getSize();
        }

        // average item size plus spacing
        int individualsAvg = newPageOffset / individualsList.size() + state.itemSpacing;

        // For example, sizes 100, 120 and 110 with spacing 10 give 120. With i 7 and getMaxIndex()
        // 4, that is 3 * 120 = 360. input2 -500 then adds -min(500, 120) = -120, and getMinIndex()
        // is subtracted last.
        int diff = i - getMaxIndex();
        int verification = Math.min(Math.abs(input2), individualsAvg);

        if (input2 < 0) {
            verification *= -1;
        }

        return (float) (individualsAvg * diff) + verification - getMinIndex();
    }

    /**
     * Linear scan of the visible items; returns the first item with the given index, or null if no
     * visible item has it.
     */
    public final FreezeItem findItemByIndex(int input1) {
        FreezeItem item = null;

        List adapterIndividualsList = state.getLayoutInfo().visibleItems;

        int individualsCount = ((Collection) adapterIndividualsList).size();
        for (int i = 0; i < individualsCount; i++) {
            FreezeItem findItem = (FreezeItem) adapterIndividualsList.get(i);
            if (findItem.getIndex() == input1) {
                item = findItem;
                break;
            }
        }
        return item;
    }
}
