/*
 * Copies the latest values from composition into a back-navigation state. These are the enabled
 * flag, the callbacks, the pass-through flag, and the current entry with its back and forward
 * stacks. It then tells the dispatcher's registry that this handler changed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class StateUpdateAction2 implements Function0 {

    public final BackNavigationState state;
    public final boolean enabled;
    public final Function0 startAction;
    public final Function0 extraAction;
    public final boolean passThrough;
    public final Function0 completeAction;
    public final Function0 cancelAction;
    public final ViewModelState entries;

    public StateUpdateAction2(BackNavigationState state, boolean enabled, Function0 startAction, Function0 extraAction, boolean passThrough, Function0 completeAction, Function0 cancelAction, ViewModelState entries) {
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
        // The registry's enabled state is refreshed only when the flag actually flips, and only
        // when the state is attached to a dispatcher. A state that is not attached just records
        // the new flag.
        if (state.enabled != this.enabled) {
            state.enabled = this.enabled;
            NavigationEventDispatcher onBackPressedDispatcher = state.dispatcher;
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.registry.refreshEnabledState();
            }
        }

        // The start, complete and cancel callbacks are replaced every time, whether or not they
        // changed.
        state.startAction = this.startAction;
        state.setPassThrough(this.passThrough);
        state.completeAction = this.completeAction;
        state.cancelAction = this.cancelAction;

        // Reads the current value of each of the three observable holders. The getClass calls
        // throw on a null value before the state is changed.
        NavigationEntry navigationEntry = (NavigationEntry) this.entries.currentEntry.getValue();
        List<NavigationEntry> list = (List<NavigationEntry>) this.entries.backStack.getValue();
        List<NavigationEntry> forwardEntries = (List<NavigationEntry>) this.entries.forwardStack.getValue();

        navigationEntry.getClass();
        list.getClass();
        forwardEntries.getClass();
        state.currentEntry = navigationEntry;
        state.backStack = list;
        state.forwardStack = forwardEntries;

        // The notification comes after every field is assigned, so the registry sees the fully
        // updated state. With no dispatcher attached, no notification is sent.
        NavigationEventDispatcher onBackPressedDispatcher2 = state.dispatcher;
        if (onBackPressedDispatcher2 != null) {
            onBackPressedDispatcher2.registry.onHandlerChanged(state);
        }
        return Unit.INSTANCE;
    }
}
