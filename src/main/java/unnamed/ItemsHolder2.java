/*
 * Holds an observable items state that starts as EmptyItems.INSTANCE and treats a structurally
 * equal new value as no change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ItemsHolder2 {
    public final ObservableState items;

    public ItemsHolder2(SpringConfig spec) {
        super();
        this.items = SnapshotStateKt.mutableStateOf(EmptyItems.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
