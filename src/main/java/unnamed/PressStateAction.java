/*
 * No-argument callback that runs one action on a PressState, chosen by actionType. Types 0 and 2
 * both call onStop, type 1 calls onSeek with the unboxed current colour, and any other value
 * returns the current press count. Every branch except the last returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PressStateAction implements Function0 {
    public final byte actionType;

    public final PressState viewModel;

    public PressStateAction(PressState pressState, byte actionType) {
        this.actionType = actionType;
        this.viewModel = pressState;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                PressState viewModel = this.viewModel;
                viewModel.onStop();
                return Unit.INSTANCE;
            case 1:
                PressState viewModel2 = this.viewModel;
                // The colour state holds a packed value, which is unboxed before being handed to
                // onSeek.
                viewModel2.onSeek(PackedColor.unbox(viewModel2.color.getValue()));
                return Unit.INSTANCE;
            case 2:
                PressState viewModel3 = this.viewModel;
                viewModel3.onStop();
                return Unit.INSTANCE;
            default:
                PressState viewModel4 = this.viewModel;
                return viewModel4.pressCount.getIntValue();
        }
    }
}
