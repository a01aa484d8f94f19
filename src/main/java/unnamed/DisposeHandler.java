/*
 * Runs a cleanup chosen by the mode byte when a composition effect is disposed, each acting on one
 * PuzzleViewModel. Mode 0 clears needsRecenter on every shape in the model's current list. Mode 1
 * clears the pending save URI. Any other mode replaces the suspendConverter's cacheStore and
 * extraState with fresh TimeoutLambda objects.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import java.util.List;

public final class DisposeHandler implements DisposableEffectResult {
    public final PuzzleViewModel viewModel;
    public final byte mode;

    public DisposeHandler(PuzzleViewModel puzzleViewModel, byte mode) {
        this.mode = mode;
        this.viewModel = puzzleViewModel;
    }

    @Override
    public final void dispose() {
        byte b = this.mode;
        PuzzleViewModel puzzleViewModel = this.viewModel;
        switch (b) {
            case 0:
                try {
                    List<BasePuzzleShape> list = (List) puzzleViewModel.shapeStatesHolder.getValue();
                    // A null shape list is skipped.
                    if (list != null) {
                        for (BasePuzzleShape basePuzzleShape : list) {
                            basePuzzleShape.needsRecenter = false;
                        }
                    }
                    break;
                } catch (Exception e) {
                    break;
                }
            case 1:
                puzzleViewModel.pendingSaveUriState.setValue(null);
                break;
            default:
                EffectClassification modelPipelineWithFallback = puzzleViewModel.suspendConverter;
                TimeoutLambda timeoutLambda = new TimeoutLambda(1, null, (byte) 6);
                // getClass() throws if suspendConverter is null, before any field is written.
                modelPipelineWithFallback.getClass();
                modelPipelineWithFallback.cacheStore = timeoutLambda;
                EffectClassification modelPipelineWithFallback2 = puzzleViewModel.suspendConverter;
                TimeoutLambda timeoutLambda2 = new TimeoutLambda(1, null, (byte) 7);
                modelPipelineWithFallback2.getClass();
                modelPipelineWithFallback2.extraState = timeoutLambda2;
                break;
        }
    }
}
