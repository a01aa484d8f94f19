package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PaintLevelState {
    public final ArrayList items;
    public final MutableIntState selectedIndex;
    public final MutableState open;
    public final FloatProperty2 level;
    public final FloatProperty2 maxLevel;

    public PaintLevelState(float initialLevel, RecomposeAction2 action) {
        PanelLambdas itemClick = new PanelLambdas(action, this, (byte) 15);
        List iconResIds = CollectionUtils.listOfArray(new Integer[]{
            Integer.valueOf(R.drawable.imagefix_paint_color),
            Integer.valueOf(R.drawable.imagefix_paint_size),
            Integer.valueOf(R.drawable.imagefix_paint_hard)});
        List conentResIds = CollectionUtils.listOfArray(new Integer[]{
            Integer.valueOf(R.string.imagefix_pain_color),
            Integer.valueOf(R.string.imagefix_pain_size),
            Integer.valueOf(R.string.imagefix_pain_hard)});
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iconResIds, 10));
        int i2 = 0;
        // Icons and labels are paired by index, so both lists must have the same order and length.
        // Only item 0 starts with status 1, which matches selectedIndex 0.
        for (Object obj : iconResIds) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new FunctionPanelItem(((Number) obj).intValue(), ((Number) obj).intValue(), ((Number) conentResIds.get(i2)).intValue(), itemClick, SnapshotIntStateKt.mutableIntStateOf(i2 == 0 ? 1 : 0), 25.0f, 25.0f, 25.0f));
            i2 = i3;
        }
        this.items = arrayList;
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.open = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.level = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialLevel);
        // The level starts at initialLevel and the maximum is fixed at 100.
        this.maxLevel = PrimitiveSnapshotStateKt.mutableFloatStateOf(100.0f);
    }

    public final boolean isOpen() {
        return (Boolean) this.open.getValue();
    }

    public final void setSelected(int index, boolean openOnChange) {
        MutableIntState mutableIntState = this.selectedIndex;
        int i2 = mutableIntState.getIntValue();
        // Statuses change only on an actual index change. An out-of-range index updates no item
        // but is still stored.
        if (i2 != index) {
            FunctionPanelItem functionPanelItem = (FunctionPanelItem) ListUtils.getOrNull(i2, this.items);
            if (functionPanelItem != null) {
                functionPanelItem.status.setValue(0);
            }
            FunctionPanelItem functionPanelItem2 = (FunctionPanelItem) ListUtils.getOrNull(index, this.items);
            if (functionPanelItem2 != null) {
                functionPanelItem2.status.setValue(1);
            }
            mutableIntState.setIntValue(index);
        }
        // open is always set to openOnChange, even when the index is unchanged.
        this.open.setValue(Boolean.valueOf(openOnChange));
    }
}
