/*
 * Opens the media picker for a single photo on the application's wrapped context, handing its
 * result to a MediaActionConsumer of kind 1 bound to the view model; invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** PuzzleStateAction case 19 (another version's; nothing makes it). */
public final class PuzzlePickOneAction implements Function0 {
    public final PuzzleViewModel viewModel;

    public PuzzlePickOneAction(PuzzleViewModel puzzleViewModel) {
        this.viewModel = puzzleViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PuzzleViewModel puzzleViewModel = this.viewModel;
        ContextHolderImpl contextHolderImpl = Wrappers.wrap(ReflectionTypes.getApplication());
        MediaPickerRequest mediaPickerRequest = new MediaPickerRequest(contextHolderImpl);
        // All fields are set before launch, since the request reads them when it starts.
        mediaPickerRequest.selectionLimit = 1;
        mediaPickerRequest.onResult = new MediaActionConsumer(puzzleViewModel, (byte) 1);
        mediaPickerRequest.pendingAction = new TaskRunnable9((byte) 6);
        mediaPickerRequest.launch();
        return unit;
    }
}
