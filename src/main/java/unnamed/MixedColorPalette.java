/*
 * Holds a selected color index in Compose snapshot state and resolves colors by index, first from
 * an observable list and then from a fixed fallback array.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;

public final class MixedColorPalette {
    public final int[] fallbackColors;
    public final MutableIntState colorState;
    public final SnapshotStateList colorList;

    public MixedColorPalette(int selectedIndex, int[] fallbackColors, SnapshotStateList colorList) {
        fallbackColors.getClass();
        colorList.getClass();
        this.fallbackColors = fallbackColors;
        this.colorList = colorList;
        this.colorState = SnapshotIntStateKt.mutableIntStateOf(selectedIndex);
    }

    /**
     * Indexes run through the list first and then through the fallback array. With 3 list colors
     * and 2 fallbacks, index 4 gives fallback[1], and index 5 or higher gives -16777216.
     */
    public final int getColor(int index) {
        SnapshotStateList colors = this.colorList;
        if (index < colors.size()) {
            return ((Number) colors.get(index)).intValue();
        }
        int fallbackIndex = index - colors.size();
        int[] fallback = this.fallbackColors;
        return fallbackIndex < fallback.length ? fallback[fallbackIndex] : -16777216;
    }
}
