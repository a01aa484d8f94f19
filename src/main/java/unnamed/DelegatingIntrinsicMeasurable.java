/*
 * Forwards every intrinsic width query to an IntrinsicWidthStrategy held in Compose snapshot
 * state, so the strategy can be swapped at runtime. Each call reads the state afresh, so a
 * replaced strategy takes effect on the next query. Readers inside a snapshot observe the value
 * current for that snapshot.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class DelegatingIntrinsicMeasurable implements IntrinsicWidthStrategy {
    public final MutableState delegate;

    public DelegatingIntrinsicMeasurable(final IntrinsicWidthStrategy intrinsicWidthStrategy) {
        // Under structural equality, storing a strategy equal to the current one is not a change
        // and does not invalidate readers.
        this.delegate = SnapshotStateKt.mutableStateOf(intrinsicWidthStrategy, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int minWidth(final DensityConverter density) {
        // The cast requires that only IntrinsicWidthStrategy values are ever stored in the state.
        return ((IntrinsicWidthStrategy)this.delegate.getValue()).minWidth(density);
    }

    @Override
    public final int minWidthWithDirection(final DensityConverter density, final LayoutDirection layoutDirection) {
        return ((IntrinsicWidthStrategy)this.delegate.getValue()).minWidthWithDirection(density, layoutDirection);
    }

    @Override
    public final int maxWidth(final DensityConverter density) {
        return ((IntrinsicWidthStrategy)this.delegate.getValue()).maxWidth(density);
    }

    @Override
    public final int maxWidthWithDirection(final DensityConverter density, final LayoutDirection layoutDirection) {
        return ((IntrinsicWidthStrategy)this.delegate.getValue()).maxWidthWithDirection(density, layoutDirection);
    }
}
