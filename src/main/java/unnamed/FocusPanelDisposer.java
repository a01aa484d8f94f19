package unnamed;

import kotlinx.coroutines.Job;

import java.util.Objects;

/**
 * The focus panel's cleanup (its DisposableEffect, SixthToolPanel): drops the layer and the
 * engine, cancelling the engine's jobs, and gives the content a fresh display matrix that the
 * engine no longer watches.
 */
public final class FocusPanelDisposer implements Disposable2 {
    public final FocusFragment target;

    public FocusPanelDisposer(FocusFragment target) {
        this.target = target;
    }

    @Override
    public final void dispose() {
        FocusFragment focusFragment = this.target;
        focusFragment.selectedItem = null;
        ImageFixContent content = focusFragment.getImageFixContent();
        // The display matrix is wrapped in a new wrapper. requireNonNull throws if it is
        // null.
        content.displayMatrix = new ImageFixMatrixWrapper(Objects.requireNonNull(content.displayMatrix));
        SliderRenderer sliderRenderer = focusFragment.controller;
        // Both jobs are cancelled before the controller reference is dropped.
        if (sliderRenderer != null) {
            ProgramBinder programBinder = sliderRenderer.programBinder;
            Job job = programBinder.job;
            if (job != null) {
                job.cancel(null);
            }
            programBinder.job = null;
            Job collectJob = sliderRenderer.collectJob;
            if (collectJob != null) {
                collectJob.cancel(null);
            }
        }
        focusFragment.controller = null;
    }
}
