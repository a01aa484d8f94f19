/*
 * If the view model has a loading dialog holder, this clears the VIP-checked flag and dispatches a
 * kind-1 ViewModelAction through the holder's cacheStore; otherwise it does nothing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** PuzzleStateAction case 4 (another version's; nothing makes it). */
public final class PuzzleVipDialogAction implements Function0 {
    public final PuzzleViewModel viewModel;

    public PuzzleVipDialogAction(PuzzleViewModel puzzleViewModel) {
        this.viewModel = puzzleViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PuzzleViewModel puzzleViewModel = this.viewModel;
        DialogHolder dialogHolder = puzzleViewModel.loadingDialogHolder;
        if (dialogHolder != null) {
            // The flag is cleared before the dispatch, so the action runs with it false.
            puzzleViewModel.isVipCheckedState.setValue(Boolean.FALSE);
            ((ActionDispatcher4) dialogHolder.cacheStore).invoke(new ViewModelAction(puzzleViewModel, (byte) 1));
            return unit;
        }
        return unit;
    }
}
