/*
 * Observable state for a three-entry paint tool panel: the items built from paired icon and label
 * resources, the selected index, an open flag, and a level with its maximum. The constructor gives
 * item 0 status 1 and the others 0, which matches selectedIndex 0. setSelected keeps the two in
 * step by moving status 1 from the old index to the new one. Each item click forwards its index,
 * together with this object, to the action supplied at construction.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaintLevelState {
    public final ArrayList items;
    public final MutableIntState selectedIndex;
    public final MutableState open;
    public final MutableFloatState level;
    public final MutableFloatState maxLevel;

    public PaintLevelState(float initialLevel, Function2 action) {
        // An item's click hands its index and this state to the mode action.
        Function1 itemClick = index -> action.invoke(index, this);
        List iconResIds = CollectionsKt.listOf(new Integer[]{
            Integer.valueOf(R.drawable.imagefix_paint_color),
            Integer.valueOf(R.drawable.imagefix_paint_size),
            Integer.valueOf(R.drawable.imagefix_paint_hard)});
        // The label list is read with the icon list's index, so the two lists must keep the same
        // length and order. A shorter label list would throw inside the loop.
        List conentResIds = CollectionsKt.listOf(new Integer[]{
            Integer.valueOf(R.string.imagefix_pain_color),
            Integer.valueOf(R.string.imagefix_pain_size),
            Integer.valueOf(R.string.imagefix_pain_hard)});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iconResIds, 10));
        int i2 = 0;
        for (Object obj : iconResIds) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The icon id fills both of the first two slots. Status starts at 1 only for index 0,
            // so the three items begin with statuses 1, 0, 0.
            arrayList.add(new FunctionPanelItem(((Number) obj).intValue(), ((Number) obj).intValue(), ((Number) conentResIds.get(i2)).intValue(), itemClick, SnapshotIntStateKt.mutableIntStateOf(i2 == 0 ? 1 : 0), 25.0f, 25.0f, 25.0f));
            i2 = i3;
        }
        this.items = arrayList;
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.open = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // The level starts at the caller's value and the maximum is fixed at 100. Nothing here
        // keeps the level within that range.
        this.level = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialLevel);
        this.maxLevel = PrimitiveSnapshotStateKt.mutableFloatStateOf(100.0f);
    }

    public final boolean isOpen() {
        return (Boolean) this.open.getValue();
    }

    /**
     * Selecting the current index again leaves all statuses alone, but open is always overwritten.
     * An out-of-range index still clears the old item and is stored; for example, setSelected(5,
     * true) resets item 0 to 0, marks no item, and sets selectedIndex to 5.
     */
    public final void setSelected(int index, boolean openOnChange) {
        MutableIntState mutableIntState = this.selectedIndex;
        int i2 = mutableIntState.getIntValue();
        if (i2 != index) {
            FunctionPanelItem functionPanelItem = (FunctionPanelItem) CollectionsKt.getOrNull(this.items, i2);
            if (functionPanelItem != null) {
                functionPanelItem.status.setValue(0);
            }
            FunctionPanelItem functionPanelItem2 = (FunctionPanelItem) CollectionsKt.getOrNull(this.items, index);
            if (functionPanelItem2 != null) {
                functionPanelItem2.status.setValue(1);
            }
            mutableIntState.setIntValue(index);
        }
        this.open.setValue(Boolean.valueOf(openOnChange));
    }
}
