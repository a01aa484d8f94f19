/*
 * Implements DataSource2 and BaseSource with fixed answers: no items, a count of zero, an empty
 * tag and false for every flag query except isLive. That one reads the wrapped controller's active
 * field on each call. Every mutating or lifecycle method does nothing, so holding or calling this
 * object changes no state.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class StubMediaState implements DataSource2, BaseSource {
    /**
     * Only its active flag is read, fresh at each isLive call, so changes in the controller show
     * through.
     */
    public final BaseImageFixController source;

    @Override
    public final List getItems() {
        return CollectionsKt.emptyList();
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

    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isLive() {
        return this.source.active;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void undo() {
    }

    @Override
    public final void redo() {
    }

    @Override
    public final void setEditing(boolean editing) {
    }

    public final void setVisible(boolean z) {
    }

    /**
     * Returns null without suspending, so a caller awaiting it continues at once with a null
     * result.
     */
    @Override
    public final Object resolve(Continuation continuation) {
        return null;
    }

    public final boolean isDismissed() {
        return false;
    }

    public final void dispose() {
    }

    public final void release() {
    }

    public final void reset3() {
    }

    public final void setHighlighted(boolean z) {
    }
}
