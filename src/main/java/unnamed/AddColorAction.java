/*
 * Runs one of two color-history actions when invoked and always returns Unit. With isAdding set,
 * it adds $colorValue to the history and logs the new sizes if LogUtils is enabled. Otherwise it
 * either passes $selectedColor to deleteColorAt or passes $selectedState to $onColorSelect,
 * depending on $isColorPickerVisible$delegate, and then sets $this_apply to -1.
 */
package unnamed;

import kotlin.Unit;

public final class AddColorAction implements Action0 {
    public final boolean isAdding;
    public final ColorHistoryState $history;
    public final long $colorValue;
    public final boolean $isColorPickerVisible$delegate;
    public final int $selectedColor;
    public final Action1 $onColorSelect;
    public final long $selectedState;
    public final SnapshotIntHolder $this_apply;

    public AddColorAction(boolean isAdding, ColorHistoryState $history, long $colorValue,
            boolean $isColorPickerVisible$delegate, int $selectedColor, Action1 $onColorSelect, long $selectedState,
            SnapshotIntHolder $this_apply) {
        this.isAdding = isAdding;
        this.$history = $history;
        this.$colorValue = $colorValue;
        this.$isColorPickerVisible$delegate = $isColorPickerVisible$delegate;
        this.$selectedColor = $selectedColor;
        this.$onColorSelect = $onColorSelect;
        this.$selectedState = $selectedState;
        this.$this_apply = $this_apply;
    }

    @Override
    public final Object invoke() {
        if (this.isAdding) {
            // The parcelable list, the changed flag and the grid state are updated only when add
            // on colors returns true, so an add that leaves colors unchanged touches none of them.
            if (this.$history.colors.add(new PackedColor(this.$colorValue))) {
                // The parcelable side stores the same color as an ARGB int from ColorUtils2.toArgb
                // rather than as the packed long.
                this.$history.getColorParcelable().getColorList().add(Integer.valueOf(ColorUtils2.toArgb(this.$colorValue)));
                this.$history.changed = true;
                this.$history.updateGridState();
            }
            LogUtils logUtils = LogUtils.instance;
            byte level = LogUtils.config().level;
            byte mask = LogUtils.config().mask;
            if (LogUtils.config().enabled) {
                byte savedLevel;
                byte savedMask;
                synchronized (LogUtils.config()) {
                    savedLevel = LogUtils.config().level;
                    savedMask = LogUtils.config().mask;
                }
                LogUtils.config().level = level;
                LogUtils.config().mask = mask;
                try {
                    // The message carries the color as text and the size of colors, and the
                    // parcelable list size is passed as a separate argument.
                    LogUtils.debugWithTag("ColorHistoryState", "addColor: " + PackedColor.colorToString(this.$colorValue) + ", new size: " + this.$history.colors.size(), this.$history.getColorParcelable().getColorList().size());
                } finally {
                    // Restore the previous level and mask unless they were changed meanwhile
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                            LogUtils.config().level = savedLevel;
                            LogUtils.config().mask = savedMask;
                        }
                    }
                }
            }
        } else {
            if (this.$isColorPickerVisible$delegate) {
                this.$history.deleteColorAt(this.$selectedColor);
            } else {
                this.$onColorSelect.invoke(new PackedColor(this.$selectedState));
            }
            // Both non-adding paths, delete and select, end by setting $this_apply to -1, while
            // the adding path leaves it as it is.
            this.$this_apply.setIntValue(-1);
        }
        return Unit.INSTANCE;
    }
}
