/*
 * Holds a value in two Compose snapshot states: getBuffer and setValue use the primary state,
 * while getValue reads the secondary one.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class DualStateHolder extends OutputWriter
{
    public final MutableState primaryState;
    public final MutableState secondaryState;
    
    public DualStateHolder(final Object o) {
        super((byte)10);
        // Both states start from o and use structural equality, so setting an equal value does not
        // count as a change for readers.
        this.primaryState = SnapshotStateKt.mutableStateOf(o, SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryState = SnapshotStateKt.mutableStateOf(o, SnapshotStateKt.structuralEqualityPolicy());
    }
    
    @Override
    public final Object getBuffer() {
        return this.primaryState.getValue();
    }
    
    @Override
    public final Object getValue() {
        return this.secondaryState.getValue();
    }
    
    @Override
    public final void setValue(final Object value) {
        this.primaryState.setValue(value);
    }
}
