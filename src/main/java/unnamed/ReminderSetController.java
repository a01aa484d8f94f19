/*
 * Turns visibility callbacks into actions: onShown dispatches ShownAction and onHidden dispatches
 * HiddenAction, both singletons, through BaseController built with the given update set.
 */
package unnamed;

import java.util.Set;

public final class ReminderSetController extends BaseController implements StateCallbacks {

    public ReminderSetController(Set updates) {
        super(updates);
    }

    @Override
    public final void onShown() {
        this.dispatch(ShownAction.INSTANCE);
    }

    @Override
    public final void onHidden() {
        this.dispatch(HiddenAction.INSTANCE);
    }
}
