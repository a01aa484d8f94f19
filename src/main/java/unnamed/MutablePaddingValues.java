/*
 * Padding whose four sides come from a replaceable Padding kept in Compose state. Every getter
 * reads valueState, so snapshot readers are invalidated when it is swapped.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class MutablePaddingValues implements Padding {
    /**
     * Starts at zero on all sides. Under structural equality, writing an equal Insets2 does not
     * count as a change.
     */
    public final MutableState valueState = SnapshotStateKt.mutableStateOf(new Insets2(0.0F, 0.0F, 0.0F, 0.0F), SnapshotStateKt.structuralEqualityPolicy());

    @Override // unnamed.Padding
    public final float calculateTopPadding() {
        return ((Padding) valueState.getValue()).calculateTopPadding();
    }

    @Override // unnamed.Padding
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return ((Padding) valueState.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override // unnamed.Padding
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return ((Padding) valueState.getValue()).calculateRightPadding(layoutDirection);
    }

    @Override // unnamed.Padding
    public final float calculateBottomPadding() {
        return ((Padding) valueState.getValue()).calculateBottomPadding();
    }
}
