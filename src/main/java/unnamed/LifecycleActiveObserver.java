package unnamed;

public final class LifecycleActiveObserver extends LifecycleBoundObserver {
    public final ActiveLevelProvider source;

    public LifecycleActiveObserver(ActiveLevelProvider source, LifecycleHolder lifecycleHolder, ChangeListener changeListener) {
        super(source, lifecycleHolder, changeListener);
        this.source = source;
    }

    @Override
    public final boolean shouldBeActive() {
        // Active only while the lifecycle state is at or above the source's level. The level is
        // read on every check, so the source may change it.
        return ((TrackedLifecycle) this.lifecycleOwner.getLifecycle()).currentState.isAtLeast(this.source.observerActiveLevel());
    }
}
