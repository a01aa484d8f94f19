/*
 * Zero-argument callback that acts on a CropController according to its mode. Modes 0 and 1 flip
 * canReset; mode 2 and any other value put initialState back into stateHolder. Each case returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleAction2 implements Function0 {
    public final byte $switching;
    public final CropController $state;

    public ToggleAction2(CropController state, byte mode) {
        this.$switching = mode;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$switching) {
            case 0:
                CropController cropController = this.$state;
                // The new value is the negation of getCanReset(), so each call flips the flag.
                cropController.canReset.setValue(Boolean.valueOf(!cropController.getCanReset()));
                return unit;
            case 1:
                CropController cropController2 = this.$state;
                cropController2.canReset.setValue(Boolean.valueOf(!cropController2.getCanReset()));
                return unit;
            case 2:
                CropController state = this.$state;
                FreeCropRatio freeCropRatio = state.initialState;
                // getClass throws NullPointerException when initialState is null, so stateHolder
                // is never set to null here.
                freeCropRatio.getClass();
                state.stateHolder.setValue(freeCropRatio);
                return unit;
            default:
                CropController state2 = this.$state;
                FreeCropRatio freeCropRatio2 = state2.initialState;
                freeCropRatio2.getClass();
                state2.stateHolder.setValue(freeCropRatio2);
                return unit;
        }
    }
}
