package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the home screen's feature-tag handler (ComposeStateHolder.titleState; StateHostFunction kind 0). */
public final class FeatureTagHandlerFactory implements Function0 {
    public final ComposeStateHolder holder;

    public FeatureTagHandlerFactory(ComposeStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return new FeatureTagHandler(holder.host);
    }
}
