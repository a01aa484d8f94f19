/*
 * A Function0 that builds values for a BasePuzzleShape owner. Variant 0 returns a new
 * MultiTouchTracker whose listener is the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHolderFactory implements Function0 {
    public final byte variant;
    public final BasePuzzleShape owner;

    public StateHolderFactory(BasePuzzleShape owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MultiTouchTracker rotatingDegreesTracker = new MultiTouchTracker();
                rotatingDegreesTracker.listener = this.owner;
                return rotatingDegreesTracker;
            default:
                // The item found by ListUtils.find from the piece index and the view model's
                // items, paired with the current selection, both read when invoke runs.
                return new ObjectPair2(ListUtils.find(this.owner.pieceState.index, this.owner.viewModel.items), this.owner.viewModel.selected.getValue());
        }
    }
}
