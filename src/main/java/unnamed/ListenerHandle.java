package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose of the facial-remodeling editor's effect over its view model (the
 * counterpart of RemodelStateEffect): the editor's listener leaves the view
 * model's listeners, and the two stop naming each other.
 */
public final class ListenerHandle implements DisposableEffectResult {
    public final FacialRemodelingViewModel controller;
    public final IntListener listener;
    public final BodyBeautifyFragment6 fragment;
    public final byte kind;

    public ListenerHandle(FacialRemodelingViewModel controller, IntListener listener, BodyBeautifyFragment6 fragment, int kind) {
        this.controller = controller;
        this.listener = listener;
        this.fragment = fragment;
        this.kind = (byte) kind;
    }

    @Override
    public final void dispose() {
        synchronized (controller.backgroundTask.primary) {
            controller.backgroundTask.primary.remove(listener);
        }
        if (controller.portraitEditor == fragment) {
            controller.portraitEditor = null;
        }
        if (fragment.bodyState == controller) {
            fragment.bodyState = null;
        }
    }
}
