package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One entry of the facial remodeling view model's
 * category lists, made in loadCategoryItems from a face item (SkinEffectItem) and sharing its
 * filter data. The view model moves filterData's level, marks the one-time preview as applied and
 * refreshes displayState; ListStateSupplier collects the types of the entries that need VIP.
 * displayState is read as the face items' row mark (SkinItemAdapter): whether the level is off its
 * default (a reading).
 */
public final class RemodelItem {
    public final int nameRes;
    public final int iconRes;
    public final SingleParameterFilterData filterData;
    public final boolean needVip;
    public final int type;
    public boolean applied;
    public final MutableState displayState;

    public RemodelItem(int nameRes, int iconRes, SingleParameterFilterData filterData, boolean needVip, int type) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.filterData = filterData;
        this.needVip = needVip;
        this.type = type;
        this.displayState = SnapshotStateKt.mutableStateOf(toDisplayState(filterData), SnapshotStateKt.structuralEqualityPolicy());
    }

    public Boolean toDisplayState(SingleParameterFilterData data) {
        return data.hasChange();
    }
}
