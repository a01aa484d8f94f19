package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a ComposeStateHolder's feature controller through its factory and publishes it on the
 * holder's event channel. Moved out of ContinuationTask2 (kind 7).
 */
public final class FeatureControllerPublisher implements Function0 {
    public final Object first;
    public final Object second;

    public FeatureControllerPublisher(Function0 factory, ComposeStateHolder holder) {
        this.first = factory;
        this.second = holder;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = (Function0) this.first;
        ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.second;
        FeatureController invoke2 = (FeatureController) function0.invoke();
        // The same indicator is both sent to the event channel and returned.
        // offer is the Java-callable form of trySend (whose JVM name is mangled); the channel is never closed.
        composeStateHolder.eventChannel.offer(invoke2);
        return invoke2;
    }
}
