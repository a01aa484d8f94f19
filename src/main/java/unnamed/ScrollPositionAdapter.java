/*
 * Adapts a LazyScrollState to FrameSampler. Scroll position is reported in a synthetic unit: 500
 * per item index plus the pixel offset into the first visible item. The adapter also reports
 * viewport size and padding, and scrolls to an index on request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.pager.PageInfo;

public final class ScrollPositionAdapter implements FrameSampler {
    public final LazyScrollState state;

    public ScrollPositionAdapter(LazyScrollState state) {
        this.state = state;
    }

    @Override // unnamed.FrameSampler
    public final int getPixelCount() {
        LazyScrollState state = this.state;
        return -state.layoutInfo().viewportStartOffset + state.layoutInfo().afterContentPadding;
    }

    @Override // unnamed.FrameSampler
    public final float getAlpha() {
        LazyScrollState state = this.state;
        int index = state.firstVisibleIndex();
        int offset = state.firstVisibleOffset();
        if (state.canScrollForward()) {
            // Adds 100 while more content lies ahead: index 3 with offset 20 gives 1620 then, and
            // 1520 once the list cannot scroll further.
            return index * 500 + offset + 100.0f;
        }
        return index * 500 + offset;
    }

    @Override // unnamed.FrameSampler
    public final CollectionInfo getFilter() {
        return new CollectionInfo(-1, -1);
    }

    @Override // unnamed.FrameSampler
    public final int getOrder() {
        long size;
        LazyScrollState state = this.state;
        // the viewport size packs width in the high and height in the low 32 bits
        if (state.layoutInfo().orientation == Orientation.Vertical) {
            // Vertical lists report the height; any other orientation reports the width.
            size = state.layoutInfo().viewportSize() & 4294967295L;
        } else {
            size = state.layoutInfo().viewportSize() >> 32;
        }
        return (int) size;
    }

    @Override // unnamed.FrameSampler
    public final float getRatio() {
        LazyScrollState state = this.state;
        return state.firstVisibleIndex() * 500 + state.firstVisibleOffset();
    }

    @Override // unnamed.FrameSampler
    public final Object createPixelSource(int index, AlbumCoroutine continuation) {
        PageInfo pageInfo = LazyScrollState.pageInfo;
        // Scrolls to the item with zero offset, passing the suspension marker up if scrolling
        // suspends and returning Unit otherwise.
        Object result = this.state.scrollToItem(index, 0, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
