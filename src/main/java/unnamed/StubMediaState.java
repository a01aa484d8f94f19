package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Placeholder state with no items, count 0, an empty tag and every boolean false. Its mutators do
 * nothing.
 */
public final class StubMediaState implements DataSource2, BaseSource {
    public final BaseImageFixController source;

    @Override
    public final List getItems() {
        return EmptyList2.INSTANCE;
    }

    public StubMediaState(BaseImageFixController baseImageFixController) {
        this.source = baseImageFixController;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final String getTag() {
        return "";
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isLive() {
        return this.source.isInitialized;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final Object resolve(ContinuationImpl continuation) {
        return null;
    }

    @Override
    public final boolean isDismissed() {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void reset3() {
    }

    @Override
    public final void setHighlighted(boolean z) {
    }
}
