/*
 * Holds the observable UI state for a row of function panel items: three float states seeded from
 * widths of a StrokeMaskView, five boolean Compose states, a lazily held item list and a cached
 * selection index. The item list comes from a TabRowFactory that is handed this object along with
 * the input lists, the source and the handler. findSelectedItem returns the item whose status
 * equals 1. It tries the cached selectedIndex first and rescans, updating the cache, when that
 * item is not selected.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;

public final class TabRowState {

    public final MutableState dragging;

    public final boolean enabled;

    public final MutableFloatState primaryTint;

    public final MutableFloatState secondaryTint;

    public final LazyValue itemsState;

    public final MutableFloatState tertiaryTint;

    public final MutableState hovered;

    public final MutableState pressed;

    public final MutableState selected;

    public int selectedIndex;

    public final MutableState visible;

    public TabRowState(final boolean enabled, final List items, final List primaryActions, final List secondaryActions, final StrokeMaskView source, final Function2 screenStateHandler) {
        boolean selectedInitially;
        Boolean valueOf = Boolean.TRUE;
        items.getClass();
        primaryActions.getClass();
        secondaryActions.getClass();
        this.enabled = enabled;
        // Seeded from the source's width for level 0, its default width and its minimum width
        // respectively.
        this.primaryTint = PrimitiveSnapshotStateKt.mutableFloatStateOf(source.getWidthForLevel(0));
        this.secondaryTint = PrimitiveSnapshotStateKt.mutableFloatStateOf(source.getDefaultWidth());
        this.tertiaryTint = PrimitiveSnapshotStateKt.mutableFloatStateOf(source.getMinWidth());
        // selected starts true only when the source is a SmoothFunction.
        boolean isSmooth = source instanceof SmoothFunction;
        // hovered, pressed and dragging start true and visible starts false; with structural
        // equality, writing an equal value is not treated as a change.
        this.hovered = SnapshotStateKt.mutableStateOf(valueOf, SnapshotStateKt.structuralEqualityPolicy());
        this.pressed = SnapshotStateKt.mutableStateOf(valueOf, SnapshotStateKt.structuralEqualityPolicy());
        if (isSmooth) {
            selectedInitially = true;
        } else {
            selectedInitially = false;
        }

        this.selected = SnapshotStateKt.mutableStateOf(selectedInitially, SnapshotStateKt.structuralEqualityPolicy());
        this.dragging = SnapshotStateKt.mutableStateOf(valueOf, SnapshotStateKt.structuralEqualityPolicy());
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        TabRowFactory ownItemsSupplier = new TabRowFactory(items, primaryActions, secondaryActions, source, this, screenStateHandler, (byte) 0);
        this.itemsState = new LazyValue(ownItemsSupplier, null);
        // -1 means no cached selection; getOrNull then yields null and forces the scan.
        this.selectedIndex = -1;
    }

    public final List getItems() {
        return (List) itemsState.getValue();
    }

    public final boolean isVisible() {
        return (Boolean)visible.getValue();
    }

    public final FunctionPanelItem findSelectedItem() {
        List items = getItems();
        FunctionPanelItem functionPanelItem;
        // Fast path: the cached index is accepted only if that item's status is currently 1.
        functionPanelItem = (FunctionPanelItem) CollectionsKt.getOrNull(items, selectedIndex);
        if(functionPanelItem != null){
            State animatedValue2 = functionPanelItem.status;
            if(animatedValue2 != null){
                if(((Number)animatedValue2.getValue()).intValue() == 1){
                    return functionPanelItem;
                }
            }
        }
        // Full scan: the first item with status 1 wins and its index is cached; for example,
        // statuses 0, 1, 1 give index 1.
        int index = 0;
        for(Object object: getItems()){
            int nextIndex = index + 1;
            // Guards against the counter wrapping negative.
            if(index < 0){
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FunctionPanelItem functionPanelItem1 = (FunctionPanelItem)object;
            int intValue = ((Number)functionPanelItem1.status.getValue()).intValue();
            if(intValue == 1){
                selectedIndex = index;
                return functionPanelItem1;
            }
            index = nextIndex;
        }
        // No item has status 1, so the cache is reset and null is returned.
        selectedIndex = -1;
        return null;
    }

    public final boolean isDragging() {
        return (Boolean)dragging.getValue();
    }

    public final boolean isSelected() {
        return (Boolean)selected.getValue();
    }
}
