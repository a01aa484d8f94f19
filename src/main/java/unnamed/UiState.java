/*
 * Holds a UI element's fixed inputs plus three Compose snapshot states and a replaceable handler.
 * Composables that read visible, count or active are recomposed when one of those values changes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class UiState {
    public UiController controller;
    public final StateModel primaryModel;
    public final StateModel secondaryModel;
    public final String label;
    public final boolean enabled;
    public final UiConfig config;
    public final MutableValue visible;
    public final MutableValue count;
    public final MutableValue active;
    public StateHandler handler;

    public UiState(StateModel primaryModel, StateModel secondaryModel, String label, boolean enabled, UiConfig config) {
        this.primaryModel = primaryModel;
        this.secondaryModel = secondaryModel;
        this.label = label;
        this.enabled = enabled;
        this.config = config;
        // Initial values are visible true, count 5 and active true. Structural equality means that
        // writing an equal value does not notify readers.
        visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        count = SnapshotStateKt.mutableStateOf(5, SnapshotStateKt.structuralEqualityPolicy());
        active = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        // Default handler; the field is not final, so it can be replaced after construction.
        handler = new IndexedAction((byte) 16);
    }
}
