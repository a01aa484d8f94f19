/*
 * Deferred producer whose variant byte, fixed at construction, chooses what invoke builds from the
 * shared GroupedItemsState. It returns an item list state, a collection adder, a copy of the
 * layout entries without the first one, or a flag for an empty state with no selection.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;

public final class LazyBranchProvider implements Function0 {
    public final byte variant;
    public final GroupedItemsState state;

    public LazyBranchProvider(GroupedItemsState groupedItemsState, byte variant) {
        this.variant = variant;
        this.state = groupedItemsState;
    }

    @Override
    public final Object invoke() {
        byte i2 = this.variant;
        boolean result = true;
        GroupedItemsState groupedItemsState2 = this.state;
        switch (i2) {
            // Builds a fresh list state whose page holder wraps the current gesture state and
            // whose layout is the state's item definitions.
            case 0:
                ItemListState itemListView = new ItemListState(0);
                CaptureStep captureStep = groupedItemsState2.gestureState;
                VariableState lastGesture = new VariableState(captureStep);
                itemListView.pageStateHolder.setValue(lastGesture);
                itemListView.pagerLayout = groupedItemsState2.itemDefs;
                return itemListView;
            case 1:
                return new CollectionAdder(ReflectionTypes.getApplication(), groupedItemsState2.getLayoutInfo());
            case 2:
                Collection iterable = (Collection) groupedItemsState2.getLayoutInfo().getEntries();
                ArrayList arrayList = new ArrayList<>(iterable);
                // Drops the first entry from the copy only, so the layout's own entries are
                // untouched; an empty entry list makes remove(0) throw IndexOutOfBoundsException.
                arrayList.remove(0);
                return arrayList;
            case 3:
                // True only when no group is selected and items is empty; any other variant value
                // takes the same path through default.
                return groupedItemsState2.getSelectedGroup() != null || !groupedItemsState2.items.isEmpty() ? false : result;
            default:
                return groupedItemsState2.getSelectedGroup() != null || !groupedItemsState2.items.isEmpty() ? false : result;
        }
    }
}
