package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * AdjustPanels' guide effect (TaggedInvokeLambda case 7): the
 * fragment holds the guide while the panel shows it. Its disposal (TaggedRunnable kind 1 and
 * EffectDisposable): the fragment lets the guide go.
 */
public final class AdjustGuideEffect implements Function1 {
    public final Object first;
    public final Object second;

    public AdjustGuideEffect(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
                AdjustFragment controller = (AdjustFragment) first;
                AdjustGuideState config = (AdjustGuideState) second;
                controller.setGuideState(config);
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        controller.setGuideState(null);
                    }
                };
    }
}
