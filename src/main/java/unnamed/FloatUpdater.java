/*
 * Receives float values from a flow and pushes each one into the view model and into a flow on the
 * panel's state, with the byte variant choosing which pair. Variant 0 stores the value as drag Y
 * and emits an offset whose x is drag X times the value and whose y is 0. Any other variant stores
 * the value as the scale factor and emits it on the scale flow. Each call returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FloatUpdater implements n16 {
    public final byte variant;
    public final PuzzleToolPanel panel;
    public final PuzzleViewModel viewModel;

    public FloatUpdater(PuzzleViewModel puzzleViewModel, PuzzleToolPanel puzzleToolPanel, byte b) {
        this.variant = b;
        this.viewModel = puzzleViewModel;
        this.panel = puzzleToolPanel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                this.viewModel.dragYState.setFloatValue(floatValue);
                tpe offsetFlow = this.panel.state.offsetFlow;
                // x in the high 32 bits, y (0) in the low 32 bits
                long packedOffset = (long) Float.floatToRawIntBits(this.viewModel.dragXState.getFloatValue() * floatValue) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // getClass throws a NullPointerException at once if the flow is null.
                offsetFlow.getClass();
                // Example: with drag X 2.0 and a value of 0.5, the long holds the bits of 1.0f in
                // its high word and of 0.0f in its low word; masking with 0xffffffffL keeps sign
                // extension of the low int out of the high word.
                offsetFlow.m(null, new pva(packedOffset));
                return Unit.INSTANCE;
            default:
                float floatValue2 = ((Number) obj).floatValue();
                this.viewModel.scaleFactorState.setFloatValue(floatValue2);
                tpe scaleFlow = this.panel.state.scaleFlow;
                // The scale flow takes a boxed Float, while the offset flow takes a pva wrapping
                // the packed long.
                Float f = new Float(floatValue2);
                scaleFlow.getClass();
                scaleFlow.m(null, f);
                return Unit.INSTANCE;
        }
    }
}
