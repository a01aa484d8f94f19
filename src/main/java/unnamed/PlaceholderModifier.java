package unnamed;

public final class PlaceholderModifier extends Factory3 {
    public final ImmutableState placeholder = new ImmutableState();

    @Override // unnamed.Factory3
    public final AnimatedValue2 rememberValue(UiModifier modifier, Composer composer, int i) {
        modifier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The start and end group calls must stay paired for the composer. The same placeholder is
        // returned on every call, whatever the modifier.
        composerImpl.startGroup(-1730854585);
        composerImpl.endGroup(false);
        return this.placeholder;
    }
}
