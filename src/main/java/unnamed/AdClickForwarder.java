/*
 * Forwards ad-click events to the listener set held by the dispatcher base, passing
 * DeviceCapabilityProvider.onAdClickedCallback to notifyListeners.
 */
package unnamed;

import java.util.Set;

public final class AdClickForwarder extends ListenerDispatcher implements AdClickListener {
    public AdClickForwarder(Set set) {
        super(set);
    }

    @Override
    public final void onAdClicked() {
        notifyListeners(DeviceCapabilityProvider.onAdClickedCallback);
    }
}
