/*
 * Groups the Compose state of one settings section: a shared auto-mode flag, a manual slider, an
 * auto slider, and an auto-mode-load flag that each instance creates for itself. equals compares
 * all four fields by reference rather than by content, and hashCode and toString cover the same
 * four fields in the same order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class EliminateAcneChain {
    public final SnappingSlider autoSliderState;
    /**
     * Created per instance with a structural equality policy, so writing a value equal to the
     * current one is not treated as a change. It starts as false.
     */
    public final MutableState<Boolean> autoModeLoadParameter = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> autoModeState;
    public final SnappingSlider manualSliderState;

    public EliminateAcneChain(MutableState<Boolean> autoModeState,
                                         SnappingSlider manualSliderState,
                                         SnappingSlider autoSliderState) {
        this.autoModeState = autoModeState;
        this.manualSliderState = manualSliderState;
        this.autoSliderState = autoSliderState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EliminateAcneChain)) return false;
        EliminateAcneChain that = (EliminateAcneChain) o;
        // Reference comparison: two instances match only when every field points to the very same
        // state object.
        return autoModeLoadParameter == that.autoModeLoadParameter
                && autoModeState == that.autoModeState
                && manualSliderState == that.manualSliderState
                && autoSliderState == that.autoSliderState;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold over the four fields in declaration order. A null field throws
        // NullPointerException here.
        int i = autoModeLoadParameter.hashCode() * 31;
        int i2 = (autoModeState.hashCode() + i) * 31;
        int i3 = (manualSliderState.hashCode() + i2) * 31;
        return autoSliderState.hashCode() + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EliminateAcneChain(autoModeLoadParameter=");
        sb.append(autoModeLoadParameter);
        sb.append(", autoModeState=");
        sb.append(autoModeState);
        sb.append(", manualSliderState=");
        sb.append(manualSliderState);
        sb.append(", autoSliderState=");
        sb.append(autoSliderState);
        sb.append(")");
        return sb.toString();
    }
}
