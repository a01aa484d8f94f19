/*
 * Finds the filter group that holds the item at a given position and selects it on the view. It
 * walks the view's groups in order and gives each non-empty group a run of positions that begins
 * where the previous run ended. The two shared ValueRef holders carry the running bounds, so the
 * result depends on what end holds before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.ralbenex.fu.widget.FaceFilterView;

import java.util.Collection;

/** Moved out of ChainedAction2 (its kind 1): after the filter row's scroll, selects the group of the item at position. */
public final class FilterGroupLocator implements Function0 {
    public final FaceFilterView view;
    /**
     * Written during invoke: after a match they hold that group's range, otherwise the range of
     * the last non-empty group.
     */
    public final ValueRef start;
    public final ValueRef end;
    public final int position;

    public FilterGroupLocator(FaceFilterView view, ValueRef start, ValueRef end, int position) {
        this.view = view;
        this.start = start;
        this.end = end;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        ValueRef start = this.start;
        ValueRef end = this.end;
        FaceFilterView view = this.view;
        Iterable groups = view.filterGroups;
        int index = 0;
        for (Object o : groups) {
            int next = index + 1;
            // Kotlin's indexed-loop guard: stops if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilterGroup group = (FilterGroup) o;
            if (!((Collection) group.items).isEmpty()) {
                // Each non-empty group covers the range [start, end) of item positions
                int groupStart = start.value = end.value;
                int groupEnd = end.value = group.items.size() + groupStart;
                if (start.value <= position && position < groupEnd) {
                    // Only the first matching group is selected.
                    view.selectGroup(index);
                    return unit;
                }
            }
            index = next;
        }
        return unit;
    }
}
