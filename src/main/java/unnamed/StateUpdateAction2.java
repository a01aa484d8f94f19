package unnamed;

import java.util.List;

public final class StateUpdateAction2 implements Factory2 {

    public final BackNavigationState state;
    public final boolean enabled;
    public final Factory2 startAction;
    public final Factory2 extraAction;
    public final boolean passThrough;
    public final Factory2 completeAction;
    public final Factory2 cancelAction;
    public final ViewModelState entries;

    public StateUpdateAction2(BackNavigationState state, boolean enabled, Factory2 startAction, Factory2 extraAction, boolean passThrough, Factory2 completeAction, Factory2 cancelAction, ViewModelState entries) {
        this.state = state;
        this.enabled = enabled;
        this.startAction = startAction;
        this.extraAction = extraAction;
        this.passThrough = passThrough;
        this.completeAction = completeAction;
        this.cancelAction = cancelAction;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        BackNavigationState state = this.state;
        if (state.enabled != this.enabled) {
            state.enabled = this.enabled;
            NavigationEventDispatcher onBackPressedDispatcher = state.dispatcher;
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.registry.refreshEnabledState();
            }
        }

        state.startAction = this.startAction;
        state.setPassThrough(this.passThrough);
        state.completeAction = this.completeAction;
        state.cancelAction = this.cancelAction;

        NavigationEntry navigationEntry = (NavigationEntry) this.entries.currentEntry.getValue();
        List<NavigationEntry> list = (List<NavigationEntry>) this.entries.backStack.getValue();
        List<NavigationEntry> forwardEntries = (List<NavigationEntry>) this.entries.forwardStack.getValue();

        navigationEntry.getClass();
        list.getClass();
        forwardEntries.getClass();
        state.currentEntry = navigationEntry;
        state.backStack = list;
        state.forwardStack = forwardEntries;

        NavigationEventDispatcher onBackPressedDispatcher2 = state.dispatcher;
        if (onBackPressedDispatcher2 != null) {
            onBackPressedDispatcher2.registry.onHandlerChanged(state);
        }
        return Unit.INSTANCE;
    }
}
