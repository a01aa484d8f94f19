/*
 * Zero-argument action tied to a PipelineHolder. Variant 0 reports whether the snapshot list
 * behind owner.secondary is non-empty, reading that lazy value to do so. Any other variant passes
 * a new SwitchedFunction2 of variant 2 to updateHistoricalRecords and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class StateCheckAction implements Function0 {
    public final PipelineHolder owner;
    public final byte variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return !((SnapshotStateList) ((LazyValue) this.owner.secondary).getValue()).isEmpty();
            }
            default: {
                this.owner.updateHistoricalRecords(new SwitchedFunction2((byte) 2));
                return Unit.INSTANCE;
            }
        }
    }

    public StateCheckAction(PipelineHolder pipelineHolder, byte variant) {
        this.variant = variant;
        this.owner = pipelineHolder;
    }
}
