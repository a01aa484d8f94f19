package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the provider holder that ComposeStateHolder.visibilityState holds. Moved out of DefaultValueFactory2 (its default branch, kind 29). */
public final class ProviderHolderFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ProviderHolder();
    }
}
