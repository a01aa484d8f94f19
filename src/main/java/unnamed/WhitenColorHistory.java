package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.ColorKt;

import com.ralbenex.commont.color.MMKVColorsData;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;

/**
 * The whiten brush's colour history (BodyBeautifyFragment9's colour panel, WhitenColorState.historyStore):
 * the most recent picked colours, kept under "whiten_fix_color_history" in MMKV as ARGB ints.
 * PlatformTextHelper's default kind (kind 13).
 */
public final class WhitenColorHistory {
    // The MMKV store, made on first use.
    public Object primary;
    // The history as a snapshot list of Compose colours, read from the store on first use.
    public Object secondary;

    public WhitenColorHistory() {
        // ListFactory 28 / StateLoader 13: the store and the history's first read (a reading);
        // StateValue -> LazyValue, the tree's lazy of the same (initializer, lock) form.
        this.primary = new LazyValue<>(() -> MMKV.defaultMMKV(), null);
        this.secondary = new LazyValue<>(this::loadHistory, null);
        if (StringsKt.isBlank("whiten_fix_color_history")) {
            LogUtils.illegalArgument("name must not be blank");
            throw null;
        }
    }

    public SnapshotStateList getSnapshotList() {
        return (SnapshotStateList) ((LazyValue) secondary).getValue();
    }

    // The list WhitenColorState.setSelectedColor writes back: the stored ARGB ints as boxed colours.
    private SnapshotStateList loadHistory() {
        SnapshotStateList list = new SnapshotStateList();
        MMKVColorsData data = ((MMKV) ((LazyValue) primary).getValue()).decodeParcelable("whiten_fix_color_history", MMKVColorsData.class);
        if (data != null) {
            for (int color : data.getColors()) {
                list.add(PackedColor.box(ColorKt.Color(color)));
            }
        }
        return list;
    }
}
