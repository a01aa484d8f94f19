/*
 * Forwards scroll-limit and scroll-progress events unchanged to the platform
 * ScrollFeedbackProvider created for the given NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHandler implements ScrollFeedbackListener {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackHandler(NestedScrollView scrollView) {
        // One provider is created per handler and reused for every event.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(scrollView);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean atStart) {
        this.feedbackProvider.onScrollLimit(inputDeviceId, source, axis, atStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.feedbackProvider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
