/*
 * Adapts an ActionProvider's layout and item counts to FrameSampler: viewport extent and size, a
 * one-line collection shape, two scores and a suspending scroll.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LayoutScrollInfo implements FrameSampler {
    public final ActionProvider state;
    public final boolean vertical;
    public final DerivedBooleanState lazyCount;

    public LayoutScrollInfo(ActionProvider state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
        this.lazyCount = StateFactory.createState(new ClosestItemFinder(state, (byte)8));
    }

    @Override
    public final int getPixelCount() {
        // Viewport extent: a start offset of -20 and an end offset of 980 give 1000.
        return -this.state.getLayout().viewportStartOffset + this.state.getLayout().viewportEndOffset;
    }

    @Override
    public final int getOrder() {
        // The viewport size packs two 32-bit values; vertical layouts take the low half and others
        // take the high half.
        return (int)(this.state.getLayout().orientation == Orientation.Vertical ? this.state.getLayout().getViewportSize() & 0xFFFFFFFFL : this.state.getLayout().getViewportSize() >> 0x20);
    }

    @Override
    public final CollectionInfo getFilter() {
        // Vertical gives n rows by 1 column, otherwise 1 row by n columns.
        return this.vertical ? new CollectionInfo(((Number) this.lazyCount.getValue()).intValue(), 1) : new CollectionInfo(1, ((Number) this.lazyCount.getValue()).intValue());
    }

    @Override
    public final float getAlpha() {
        // Each row weighs 500, so 3 rows and 2 columns give 1502, or 1602 when compact.
        float f = (float)(this.state.getRowCount() * 500 + this.state.getColumnCount());
        return this.state.isCompact() ? f + 100.0f : f;
    }

    @Override
    public final float getRatio() {
        return (float)(this.state.getRowCount() * 500 + this.state.getColumnCount());
    }

    @Override
    public final Object createPixelSource(int position, AlbumCoroutine continuation) {
        Object object = ActionProvider.scrollTo(this.state, position, continuation);
        // The suspension marker is passed through so the caller suspends; otherwise Unit is
        // returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
